/*
 * Ties together the model, view and presenter of the invite-code screen. The model returns one
 * Observable of BaseResponse per request. The abstract presenter exposes the same three requests,
 * and the view gets one callback for each, with a success flag. BasePresenter's generics bind the
 * presenter to IModel and IView.
 */
package com.lanvatra.juqianbao.ui.inputinvitecode;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.InputInviteCodeBindBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

public interface InputInviteCodeContract {
    interface IModel extends IBaseModel {
        /**
         * The bind response's data type is declared, but the view receives only a message string
         * for it.
         */
        Observable<BaseResponse<InputInviteCodeBindBean>> bind(String inviteCode);

        Observable<BaseResponse<InviteBean>> invite(int type);

        Observable<BaseResponse<WXAppIdBean>> getWxAppId();
    }

    interface IView extends IBaseView {
        void onBind(boolean isSuccess, String message);

        void onInvite(boolean isSuccess, InviteBean inviteBean);

        void onGetWxAppId(boolean isSuccess, WXAppIdBean wxAppIdBean);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void bind(String inviteCode);

        public abstract void invite(int type);

        public abstract void getWxAppId();
    }
}
