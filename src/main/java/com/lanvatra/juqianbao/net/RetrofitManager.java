/*
 * Builds one Retrofit on first use, with an OkHttp client that adds the token header and a base
 * URL taken from the system property or Api.BASE_URL. Callers get API interfaces from
 * createService and send them through request. request runs the call on the io scheduler and
 * delivers to the observer on the main thread.
 */
package com.lanvatra.juqianbao.net;

import com.lanvatra.juqianbao.net.api.Api;
import com.lanvatra.juqianbao.net.observer.BaseObserver;
import com.lanvatra.juqianbao.util.LoginUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Every request carries the signed-in token; answers come back on
 * the main thread.
 */
public class RetrofitManager {

    /**
     * Setting (a system property) that points the app at another backend; Api.BASE_URL when unset.
     */
    public static final String BASE_URL_SETTING = "juqianbao.base_url";

    private static RetrofitManager sInstance;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        // The interceptor reads LoginUtils.getToken() on each request, so a token saved after this
        // client is built is still sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", LoginUtils.getToken())
                        .build()))
                .build();
        // The base URL is read once here; changing the property later has no effect on the built
        // instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, Api.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * The returned Disposable is the observer itself; add it to a presenter's mRxManager so detach
     * cancels it.
     */
    public <T> Disposable request(Observable<T> observable, BaseObserver<T> observer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
