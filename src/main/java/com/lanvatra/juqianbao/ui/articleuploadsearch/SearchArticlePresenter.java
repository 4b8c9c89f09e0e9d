/*
 * Runs the article upload. It takes the request Observable from the model and hands it, together
 * with a BaseObserver, to RetrofitManager.request. The returned subscription is added to
 * mRxManager. The observer reports true to the view on success and false on error.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

public class SearchArticlePresenter extends SearchArticleContract.AbstractPresenter {

    /**
     * 上传文章
     *
     * @param url 微信文章链接
     */
    @Override
    public void uploadArticle(String url) {
        // Nothing is sent when either the view or the model is not attached.
        if (mView == null || mModel == null) return;

        mRxManager.add(
                RetrofitManager.getInstance()
                        .request(mModel.uploadArticle(url), new BaseObserver<BaseResponse>() {

                            @Override
                            public void onSuccess(BaseResponse response) {
                                mView.onUploadArticle(true);
                            }

                            @Override
                            public void onError(NetErrorBean netErrorBean) {
                                // The base observer's error handling runs before the view is told
                                // the upload failed.
                                super.onError(netErrorBean);
                                mView.onUploadArticle(false);
                            }
                        })
        );
    }

}
