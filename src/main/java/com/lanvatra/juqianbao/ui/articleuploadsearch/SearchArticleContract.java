/*
 * Declares the article upload contract. The model returns the upload request as an Observable of
 * BaseResponse, the presenter takes a URL and starts the request, and the view receives only a
 * success flag.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

public interface SearchArticleContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse> uploadArticle(String url);

    }

    interface IView extends IBaseView {

        void onUploadArticle(boolean success);

    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void uploadArticle(String url);

    }

}
