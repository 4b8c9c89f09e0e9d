/*
 * Holds the server's HTTP endpoint paths as string constants: one absolute base address plus
 * relative paths, some at top level and the rest grouped into static nested classes by feature.
 * Each relative path has no leading slash, so it fits directly after the trailing slash of
 * BASE_URL. The class has no state and no methods. Every member is a public static final String
 * compile-time constant, which Java inlines into the classes that read it, so changing a value
 * also means recompiling those callers.
 */
package com.lanvatra.juqianbao.net.api;

/**
 *  @Description 接口
 */
 
public class Api {

    /**
     * Ends with a slash, and no relative path below starts with one, so joining it with BANNER
     * puts exactly one slash between the host and bus/banner-list.
     */
    public static final String BASE_URL = "http://api.sample-host.example/";

    /**
     * Top-level paths start with a module segment such as bus, member, conf, activity, article,
     * auth or proxy. That segment is written into each string itself; nothing in this class adds
     * it.
     */
    public static final String BANNER = "bus/banner-list";

    public static final String LOGIN_CUSTOMER_SERVICE = "conf/customer-service-tips";

    public static final String MY_INFO = "member/my-profile";

    public static final String MY_INCOME = "member/my-accumulated-earnings";

    public static final String PURSE_MARQUEE = "member/my-tx-horse-race-lamp";

    public static final String MINE_USER_INFO = "member/my-member-info";

    public static final String MINE_INCOME = "member/my-member-earnings";

    public static final String TEAM_MEMBER_FRIENDS = "member/member-mentor-list-v2";

    public static final String APPRENTICE_DETAIL = "member/disciple-details";

    public static final String TEAM_MEMBER_CONTRIBUTION = "bus/contribution-total";

    public static final String TEAM_MEMBER_INCOME_RECORD = "bus/contribution-record-v2";

    /**
     * Holds the same string as ANNOUNCEMENT, so both names reach one endpoint. Editing only one of
     * them makes the two silently point to different places.
     */
    public static final String TEAM_MEMBER_RUN_HORSE_LAMP_LIST = "activity/invitation-to-run-horse-lamp-list";

    public static final String FACE_TO_FACE_INVITE = "member/my-face-to-face-invitation";

    public static final String INPUT_WX_ID_BIND = "member/my-binding-weixin";

    public static final String INPUT_INVITE_CODE_BIND = "member/my-bind-invite-code";

    public static final String TEAM_AGENCY_STATISTICS = "bus/proxy-contribution-statistics";

    public static final String TEAM_AGENCY_CONTRIBUTION_PREVIEW = "bus/agency-contribution-statistics";

    public static final String AGENCY_APPRENTICE_DETAIL = "proxy/contribution-info";

    public static final String TEAM_AGENCY_MEMBER_LIST = "member/proxy-member-list";

    public static final String TEAM_AGENCY_CONTRIBUTION_LIST = "proxy/proxy-contribution-list ";

    public static final String APPRENTICE_DETAIL_CONTRIBUTION_RECORD = "bus/contribution-record-list";

    public static final String APPRENTICE_DETAIL_INVITE_AWARD_PROGRESS = "activity/invite-rewards";

    public static final String SETTINGS_LOGOUT = "auth/log-out";

    public static final String FIRST_INVITE_AWARD = "activity/first-invite-status";

    /**
     * Holds the same path as TaskCenter.GET_NEWBIE_TASK_REWARD, so the first-invite award and the
     * newbie task reward are claimed through one endpoint.
     */
    public static final String RECEIVE_FIRST_INVITE_AWARD = "activity/get-activity-reward";

    public static final String WX_APP_ID = "bus/third-application";

    public static final String WITHDRAW_DETAIL = "member/my-withdrawal-details";

    public static final String TOP_LIST = "article/article-ranking-list";

    public static final String HOME_CHANNEL = "article/channel-list";

    /**
     * ARTICLE_LIST_REFRESH and ARTICLE_LIST_LOAD_MORE use underscores where almost every other
     * path uses hyphens. Each path is sent exactly as written, so the spelling must stay as it is.
     */
    public static final String ARTICLE_LIST_REFRESH = "article/article_down_list";

    public static final String ARTICLE_LIST_LOAD_MORE = "article/article_up_list";

    public static final String ARTICLE_SHARE = "article/article-share";

    public static final String ARTICLE_SEARCH = "article/article-search";

    public static final String INVITE = "member/invitation-member";

    public static final String VERSION_UPDATE = "conf/update-version";

    public static final String INVITE_IMAGES = "conf/get-invite-image";

    /**
     * Ends in the same segment as APPRENTICE_DETAIL (disciple-details) but sits under proxy
     * instead of member, so the two are different endpoints despite the similar name.
     */
    public static final String MEMBER_INFO = "proxy/disciple-details";

    public static final String MEMBER_DETAIL_CONTRIBUTION = "proxy/member-contribution-record-list";

    public static final String MEMBER_DETAIL = "proxy/member-info";

    public static final String GET_MEMBER_LIST = "proxy/member-first-prentice-list";

    public static final String GET_MY_MEMBER_LIST_DETAIL = "proxy/member-list";

    /**
     * Same string as TEAM_MEMBER_RUN_HORSE_LAMP_LIST above.
     */
    public static final String ANNOUNCEMENT = "activity/invitation-to-run-horse-lamp-list";

    /**
     * Nested classes act only as namespaces and hold only constants, so callers write the full
     * qualified name, e.g. Api.TeamMember.MAKE_MONEY_SKILL.
     */
    public static class TeamMember {

        /**
         * 赚钱技巧
         */
        public static final String MAKE_MONEY_SKILL = "conf/get-earning-skill";
    }

    /**
     * Phone login and agency login are separate auth paths. Their verification code comes from
     * bus/send, while the Withdraw group's binding codes use bus/send-bind.
     */
    public static class Login {
        /**
         * 微信登录
         */
        public static final String WX_LOGIN = "auth/wx-login";

        /**
         * 手机号变更和注册登录
         */
        public static final String PHONE_LOGIN = "auth/mobile-login";

        /**
         * 填写邀请码
         */
        public static final String AGENCY_LOGIN = "auth/agency-login";

        /**
         * 获取登录短信验证码
         */
        public static final String SEND_VERIFICATION_CODE = "bus/send";
    }

    public static class SignIn{

        /**
         * 签到中心初始化
         */
        public static final String INIT_DATA = "activity/sign-in-center";

        /**
         * 推荐文章内容
         */
        public static final String IS_SHOW_RECOMMEND_ARTICLE_DIALOG = "activity/show-recommend-list";

        /**
         * 签到
         */
        public static final String SIGN_IN = "activity/sign-in";
    }

    /**
     * FEEDBACK is the only path in this class without a module segment, so it resolves directly
     * under BASE_URL.
     */
    public static class Mine{

        /**
         * 消息提示
         */
        public static final String MINE_MESSAGE_PROMPT = "member/is-read";

        /**
         * 意见反馈
         */
        public static final String FEEDBACK = "feedback";
    }

    public static class Home{
        /**
         * 活动窗口
         */
        public static final String ACTIVITY_DIALOG = "popup/new-home-window";

        /**
         * 是否显示签到
         */
        public static final String SIGN_IN_VISIBILITY = "conf/sign-in-show";
    }

    /**
     * All three paths sit under push and differ only in their last segment.
     */
    public static class AgencySendPush{

        /**
         * 发布内容
         */
        public static final String SEND = "push/save";

        /**
         * 发布内容须知
         */
        public static final String NOTES = "push/rule";

        /**
         * 发布内容列表
         */
        public static final String LIST = "push/list";
    }

    /**
     * CHANGE_WX_BIND_SEND and BIND_MOBILE_SEND_VERIFICATION_CODE hold the same path,
     * bus/send-bind. Changing the withdrawal WeChat account and binding a mobile number therefore
     * request their codes from one endpoint, and CHANGE_WX_BIND_VERIFY checks the code separately.
     */
    public static class Withdraw {
        /**
         * 变更提现微信号
         * 发送验证码
         */
        public static final String CHANGE_WX_BIND_SEND = "bus/send-bind";

        /**
         * 变更提现微信号
         * 检验手机验证码
         */
        public static final String CHANGE_WX_BIND_VERIFY = "bus/verify-sms";

        /**
         * 手机号发送验证码
         */
        public static final String BIND_MOBILE_SEND_VERIFICATION_CODE = "bus/send-bind";

        /**
         * 绑定支付宝
         */
        public static final String BIND_ALIPAY = "member/my-binding-alipay";

        /**
         * 绑定微信
         */
        public static final String BIND_WX = "member/my-binding-wx";

        /**
         * 绑定支付宝注意事项
         */
        public static final String BIND_ALIPAY_NOTES = "conf/zfb-notice";

        /**
         * 绑定手机号
         */
        public static final String BIND_MOBILE = "member/my-binding-mobile";

        /**
         * 提现
         */
        public static final String WITHDRAW = "member/my-withdrawal";

        /**
         * 提现记录
         */
        public static final String WITHDRAW_RECORD = "member/my-withdrawal-record";

        /**
         * 提现金额
         */
        public static final String WITHDRAW_AMOUNT = "member/my-withdrawal-dimension";
    }

    public static class IncomeDetail {

        /**
         * Unlike its neighbours, this path is not under member even though it lists the user's own
         * account entries; the module segment follows the server's layout, not this class's
         * nesting.
         */
        public static final String ACCOUNT_DETAILS = "bus/trans-water-list";

        /**
         * 流水统计
         * 分享赚制作
         */
        public static final String SHARE_INCOME = "bus/share-link-list";

        /**
         * 流水记录
         * 分享赚制作
         */
        public static final String SHARE_INCOME_RECORD = "bus/share-link-details";

    }

    /**
     * LIST here and AgencySendPush.LIST share a simple name but hold different paths. Only the
     * enclosing class tells them apart, so static imports of both would clash.
     */
    public static class MyMessage {

        /**
         * 消息列表
         */
        public static final String LIST = "bus/message-log-list";

        /**
         * 消息详情
         */
        public static final String DETAIL = "bus/message-log-details";
    }

    /**
     * TASK loads the centre page, TASK_DETAIL fetches one activity's newbie-task details, and
     * GET_NEWBIE_TASK_REWARD claims its reward.
     */
    public static class TaskCenter {

        /**
         * 任务中心页面
         */
        public static final String TASK = "activity/center";

        /**
         * 任务中心-新手任务明细
         */
        public static final String TASK_DETAIL = "activity/get-activity-bycode";

        /**
         * 领取任务奖励
         */
        public static final String GET_NEWBIE_TASK_REWARD = "activity/get-activity-reward";
    }

    public static class MyMaster {

        /**
         * 获取师傅信息
         */
        public static final String MASTER_INFO = "member/my-superior-info";
    }

    /**
     * Favorite status, list and toggle are under article. UPLOAD_HISTORY is under member and
     * UPLOAD_NOTES under conf, so a nested class does not imply a single module segment.
     */
    public static class Article {

        /**
         * 文章收藏状态
         */
        public static final String FAVORITE_STATUS = "article/article-collection-status";

        /**
         * 文章收藏列表
         */
        public static final String FAVORITE_LIST = "article/article-collection-list";

        /**
         * 文章收藏
         */
        public static final String FAVORITE = "article/change-collection-status";

        /**
         * 文章上传的历史文章
         */
        public static final String UPLOAD_HISTORY = "member/my-upload-article";

        /**
         * 文章上传
         */
        public static final String UPLOAD_ARTICLE = "article/upload-article";

        /**
         * 文章上传的须知
         */
        public static final String UPLOAD_NOTES = "conf/article-upload-notice";

    }

}
