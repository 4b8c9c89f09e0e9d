/*
 * Builds the article upload request. It creates the Article API service from the shared
 * RetrofitManager and passes the URL straight to it, returning the resulting Observable unchanged.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class SearchArticleModel implements SearchArticleContract.IModel {

    @Override
    public Observable<BaseResponse> uploadArticle(String url) {
        return RetrofitManager.getInstance().createService(ApiService.Article.class).uploadArticle(url);
    }

}
