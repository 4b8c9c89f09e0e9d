/*
 * Fetches the unread prompts for the main screen from ApiService.mineMessagePrompt through
 * RetrofitManager and returns the Observable for the presenter to subscribe to.
 */
package com.lanvatra.juqianbao.ui.main;

import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.api.ApiService;

import io.reactivex.Observable;

public class MainModel implements MainContract.IModel {

    @Override
    public Observable<BaseResponse<MineMessagePromptBean>> getMineMessagePrompt() {
        return RetrofitManager.getInstance().createService(ApiService.class).mineMessagePrompt();
    }
}
