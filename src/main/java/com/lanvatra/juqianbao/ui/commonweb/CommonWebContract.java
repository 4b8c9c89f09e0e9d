/*
 * Declares the web page's contract for two requests: an invite by type, which returns InviteBean,
 * and a WeChat app id, which returns WXAppIdBean. The presenter starts each request, and the view
 * receives a success flag plus the data. The activity makes the second request only after the
 * first succeeds for types 2 and 3.
 */
package com.lanvatra.juqianbao.ui.commonweb;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

public interface CommonWebContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<InviteBean>> invite(int type);
        Observable<BaseResponse<WXAppIdBean>> getWxAppId();

    }

    interface IView extends IBaseView {

        /**
         * 邀请结果获取回调
         *
         * @param success     是否成功
         * @param inviteBean 分享内容
         */
        void onInvite(boolean success, InviteBean inviteBean);

        /**
         * Receives the app id data that decides between showing the third-party dialog and sharing
         * directly.
         */
        void onGetWxAppId(boolean success, WXAppIdBean wxAppIdBean);

    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void invite(int type);
        public abstract void getWxAppId();

    }

}
