/*
 * Runs the team member tab's requests from TeamMemberModel and turns each response into a view
 * callback. The contribution, banner and horse lamp requests handle success only, so a failure
 * reaches just BaseObserver's default onError. Friends, invite, app id and the money skill image
 * also answer on error with false and null. The horse lamp list is the one response reshaped here:
 * its items are reduced to their content before the view sees them.
 */
package com.lanvatra.juqianbao.ui.mainteammember;

import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.NetErrorBean;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.bean.TeamMemberHorseLampBean;
import com.lanvatra.juqianbao.bean.TeamMemberMakeMoneySkillBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;
import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.net.observer.BaseObserver;
import com.lanvatra.juqianbao.util.ListUtils;

import java.util.List;

/**
 * Every request is skipped silently while the model or view is null. Otherwise its subscription is
 * added to mRxManager.
 */
public class TeamMemberPresenter extends TeamMemberContract.AbstractPresenter {

    @Override
    public void getContribution() {
        // Only the contribution summary comes from here; the friend list is a separate, paged
        // request.
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getContribution(),
                new BaseObserver<BaseResponse<TeamMemberContributionBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamMemberContributionBean> response) {
                        TeamMemberContributionBean bean = response.getData();
                        // When the response has no data, the view gets no callback.
                        if (bean != null) {
                            mView.onGetContribution(bean);
                        }
                    }
                }));
    }

    @Override
    public void getBanner() {
        // The banner request takes no argument because TeamMemberModel fixes both values.
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getBanner(),
                new BaseObserver<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BannerBean> response) {
                        BannerBean bean = response.getData();
                        // A null list reaches the view both when the response has no data and when
                        // the bean's own list is null.
                        mView.onGetBanner(bean != null ? bean.getList() : null);
                    }
                }));
    }

    @Override
    public void getFriends(int page, int perPage) {
        if (mModel == null || mView == null) return;

        // page and perPage are forwarded unchanged, and this class keeps no paging state, so the
        // caller must track which page it asked for.
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getFriends(page, perPage),
                new BaseObserver<BaseResponse<TeamMemberBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamMemberBean> response) {
                        // A success with no data also reports true, with a null bean; the view
                        // then shows the summary row and the empty row.
                        mView.onGetFriends(true, response.getData());
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        // The failure path sends false, so unlike in the mine tab's flagged
                        // callbacks, here the view can tell a failure from a success that carried
                        // no data.
                        mView.onGetFriends(false, null);
                    }
                }));
    }

    @Override
    public void getHorseLampList() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getHorseLampList(),
                new BaseObserver<BaseResponse<TeamMemberHorseLampBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamMemberHorseLampBean> response) {
                        TeamMemberHorseLampBean bean = response.getData();
                        // A null bean and a bean with a null list both end up as a null list.
                        List<TeamMemberHorseLampBean.ListBean> list = bean != null ? bean.getList() : null;
                        // The switcher gets display texts only; an empty list leaves it as it is.
                        if (ListUtils.notEmpty(list)) {
                            // The array has one slot per item; for example, a list of 3 entries
                            // fills texts[0] to texts[2] from getContent of items 0 to 2, in list
                            // order.
                            CharSequence[] texts = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                // A null content is copied into the array as it is.
                                texts[i] = list.get(i).getContent();
                            }
                            mView.onHorseLampList(texts);
                        }
                    }
                }));
    }

    @Override
    public void invite(int type) {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.invite(type),
                new BaseObserver<BaseResponse<InviteBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteBean> response) {
                        InviteBean bean = response.getData();
                        // The flag is true exactly when the response carried an InviteBean, and
                        // the bean is passed on in both cases.
                        mView.onInvite(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        // This runs after super.onError, so BaseObserver's handling comes first.
                        mView.onInvite(false, null);
                    }
                }));
    }

    @Override
    public void getWxAppId() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getWxAppId(),
                new BaseObserver<BaseResponse<WXAppIdBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WXAppIdBean> response) {
                        WXAppIdBean bean = response.getData();
                        // This mirrors MinePresente.getWxAppId, so the two tabs report the app id
                        // with the same flag rule.
                        mView.onGetWxAppId(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        mView.onGetWxAppId(false, null);
                    }
                }));
    }

    @Override
    public void getMakeMoneySkillImage() {
        if (mModel == null || mView == null) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getMakeMoneySkillImage(),
                new BaseObserver<BaseResponse<TeamMemberMakeMoneySkillBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamMemberMakeMoneySkillBean> response) {
                        TeamMemberMakeMoneySkillBean bean = response.getData();
                        // false covers both an empty success and the onError path below, so the
                        // view receives the same pair in either case.
                        mView.onGetMakeMoneySkillImage(bean != null, bean);
                    }

                    @Override
                    public void onError(NetErrorBean netErrorBean) {
                        super.onError(netErrorBean);
                        // Closes the loading dialog or refresh header the view opened.
                        mView.onGetMakeMoneySkillImage(false, null);
                    }
                }));
    }
}
