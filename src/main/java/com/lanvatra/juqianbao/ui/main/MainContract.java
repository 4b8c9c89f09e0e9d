package com.lanvatra.juqianbao.ui.main;

import com.lanvatra.juqianbao.base.BasePresenter;
import com.lanvatra.juqianbao.base.IBaseModel;
import com.lanvatra.juqianbao.base.IBaseView;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

/**
 * MVP contract of the main screen, which holds the tabs and marks the mine tab while something is
 * unread.
 */
public interface MainContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<MineMessagePromptBean>> getMineMessagePrompt();
    }

    interface IView extends IBaseView {
        void onGetMineMessagePrompt(MineMessagePromptBean bean);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getMineMessagePrompt();
    }
}
