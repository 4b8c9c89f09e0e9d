/*
 * Declares the app's HTTP endpoints for Retrofit. Each method POSTs to a path constant from Api
 * and yields an Observable of BaseResponse around that endpoint's bean, and nothing is sent until
 * it is subscribed. Models get an implementation from
 * RetrofitManager.getInstance().createService(ApiService.class). Presenters subscribe through
 * RetrofitManager.request with a BaseObserver, which treats a BaseResponse whose isSuccess() is
 * false as an error. Methods with parameters carry @FormUrlEncoded and send each @Field, or each
 * entry of teamAgencyContribution's map, as a form field; parameterless methods omit it because
 * Retrofit rejects form encoding without a field.
 */
package com.lanvatra.juqianbao.net.api;

import com.lanvatra.juqianbao.bean.ApprenticeDetailBean;
import com.lanvatra.juqianbao.bean.ApprenticeDetailInviteRewardBean;
import com.lanvatra.juqianbao.bean.BannerBean;
import com.lanvatra.juqianbao.bean.IncomeRecordBean;
import com.lanvatra.juqianbao.bean.InputInviteCodeBindBean;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.LoginBean;
import com.lanvatra.juqianbao.bean.MineFeedbackBean;
import com.lanvatra.juqianbao.bean.MineIncomeBean;
import com.lanvatra.juqianbao.bean.MineMessagePromptBean;
import com.lanvatra.juqianbao.bean.MineUserInfoBean;
import com.lanvatra.juqianbao.bean.TeamAgencyListBean;
import com.lanvatra.juqianbao.bean.TeamAgencyStatisticsBean;
import com.lanvatra.juqianbao.bean.TeamMemberBean;
import com.lanvatra.juqianbao.bean.TeamMemberContributionBean;
import com.lanvatra.juqianbao.bean.TeamMemberHorseLampBean;
import com.lanvatra.juqianbao.bean.TeamMemberMakeMoneySkillBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.net.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  @Description 接口定义，路径见 {@link Api}
 */
public interface ApiService {

    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST(Api.BANNER)
    Observable<BaseResponse<BannerBean>> banner(@Field("type") int type, @Field("location") int location);

    /**
     * 我的 - 用户信息
     */
    @POST(Api.MINE_USER_INFO)
    Observable<BaseResponse<MineUserInfoBean>> mineUserInfo();

    /**
     * 我的 - 收益
     */
    @POST(Api.MINE_INCOME)
    Observable<BaseResponse<MineIncomeBean>> mineIncome();

    /**
     * 我的 - 消息提示
     */
    @POST(Api.Mine.MINE_MESSAGE_PROMPT)
    Observable<BaseResponse<MineMessagePromptBean>> mineMessagePrompt();

    /**
     * 我的 - 意见反馈地址
     */
    @POST(Api.Mine.FEEDBACK)
    Observable<BaseResponse<MineFeedbackBean>> mineFeedback();

    /**
     * 团队成员 - 徒弟贡献汇总
     */
    @POST(Api.TEAM_MEMBER_CONTRIBUTION)
    Observable<BaseResponse<TeamMemberContributionBean>> teamMemberContribution();

    /**
     * 团队成员 - 我的好友，分页
     */
    @FormUrlEncoded
    @POST(Api.TEAM_MEMBER_FRIENDS)
    Observable<BaseResponse<TeamMemberBean>> teamMemberFriends(@Field("page") int page, @Field("per_page") int perPage);

    /**
     * 团队成员 - 滚动跑马文字
     */
    @POST(Api.TEAM_MEMBER_RUN_HORSE_LAMP_LIST)
    Observable<BaseResponse<TeamMemberHorseLampBean>> teamMemberHorseLampList();

    /**
     * 团队成员 - 赚钱技巧图
     */
    @POST(Api.TeamMember.MAKE_MONEY_SKILL)
    Observable<BaseResponse<TeamMemberMakeMoneySkillBean>> makeMoneySkill();

    /**
     * 团队成员 - 贡献收益记录
     */
    @POST(Api.TEAM_MEMBER_INCOME_RECORD)
    Observable<BaseResponse<IncomeRecordBean>> teamMemberIncomeRecord();

    /**
     * 团队代理 - 统计
     */
    @POST(Api.TEAM_AGENCY_STATISTICS)
    Observable<BaseResponse<TeamAgencyStatisticsBean>> teamAgencyStatistics();

    /**
     * 团队代理 - 贡献榜，参数 page、per_page、type
     */
    @FormUrlEncoded
    @POST(Api.TEAM_AGENCY_CONTRIBUTION_LIST)
    Observable<BaseResponse<TeamAgencyListBean>> teamAgencyContribution(@FieldMap Map<String, Object> params);

    /**
     * 邀请分享参数
     */
    @FormUrlEncoded
    @POST(Api.INVITE)
    Observable<BaseResponse<InviteBean>> invite(@Field("type") int type);

    /**
     * 微信分享 AppId
     */
    @FormUrlEncoded
    @POST(Api.WX_APP_ID)
    Observable<BaseResponse<WXAppIdBean>> wxAppId(@Field("type") int type);

    /**
     * 徒弟详情
     */
    @FormUrlEncoded
    @POST(Api.APPRENTICE_DETAIL)
    Observable<BaseResponse<ApprenticeDetailBean>> apprenticeDetail(@Field("member_id") String memberId);

    /**
     * 徒弟详情 - 邀请奖励进度
     */
    @FormUrlEncoded
    @POST(Api.APPRENTICE_DETAIL_INVITE_AWARD_PROGRESS)
    Observable<BaseResponse<ApprenticeDetailInviteRewardBean>> apprenticeDetailInviteReward(@Field("member_id") String memberId);

    /**
     * 绑定他人邀请码
     */
    @FormUrlEncoded
    @POST(Api.INPUT_INVITE_CODE_BIND)
    Observable<BaseResponse<InputInviteCodeBindBean>> inputInviteCodeBind(@Field("invite_code") String inviteCode);

    /**
     * 登录短信验证码
     */
    @FormUrlEncoded
    @POST(Api.Login.SEND_VERIFICATION_CODE)
    Observable<BaseResponse<Object>> sendVerificationCode(@Field("mobile") String mobile);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST(Api.Login.PHONE_LOGIN)
    Observable<BaseResponse<LoginBean>> phoneLogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * These endpoints sit in their own interface, so Retrofit needs a separate proxy for it;
     * creating ApiService does not cover its methods. uploadArticle sends the url as a form field
     * and returns a raw BaseResponse, which leaves the data type open. BaseObserver's isSuccess
     * check still applies, because that check needs only BaseResponse.
     */
    interface Article {

        /**
         * 上传微信文章
         */
        @FormUrlEncoded
        @POST(Api.Article.UPLOAD_ARTICLE)
        Observable<BaseResponse> uploadArticle(@Field("url") String url);
    }
}
