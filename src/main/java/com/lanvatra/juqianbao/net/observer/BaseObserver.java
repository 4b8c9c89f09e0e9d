package com.lanvatra.juqianbao.net.observer;

import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Answers one request: a success reaches onSuccess; a refused answer (code other than 200) and a
 * failed request both reach onError(Throwable) and then onError(NetErrorBean), so either can be
 * overridden to hear of every failure.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T response);

    @Override
    public void onNext(T response) {
        if (response instanceof BaseResponse && !((BaseResponse<?>) response).isSuccess()) {
            BaseResponse<?> refused = (BaseResponse<?>) response;
            onError(new RefusedException(new NetErrorBean(refused.getCode(), refused.getMessage())));
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof RefusedException ? ((RefusedException) e).mError : new NetErrorBean(-1, e.getMessage()));
    }

    public void onError(NetErrorBean error) {
        LogUtils.d("BaseObserver", "request failed: " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private static class RefusedException extends RuntimeException {
        private final NetErrorBean mError;

        RefusedException(NetErrorBean error) {
            super(error.getMessage());
            mError = error;
        }
    }
}
