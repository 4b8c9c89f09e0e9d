/*
 * Requests the unread prompts and passes them to the view only when data arrives.
 */
package com.lanvatra.juqianbao.ui.main;

import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;

public class MainPresenter extends MainContract.AbstractPresenter {

    @Override
    public void getMineMessagePrompt() {
        // Without model and view nothing is sent.
        if (mModel == null || mView == null) return;
        // There is no onError override, so a failure is only logged by BaseObserver and the view
        // is not told.
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getMineMessagePrompt(),
                new BaseObserver<BaseResponse<MineMessagePromptBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineMessagePromptBean> response) {
                        // Without data the tab keeps its mark as it is.
                        if (response.getData() != null) {
                            mView.onGetMineMessagePrompt(response.getData());
                        }
                    }
                }));
    }
}
