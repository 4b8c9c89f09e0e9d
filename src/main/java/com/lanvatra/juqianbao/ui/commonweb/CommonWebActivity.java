/*
 * Shows a web page passed in the intent inside a WebView, and gives the page a JavaScript bridge
 * named wst for inviting, withdrawing and copying a support ID. The host of the start URL becomes
 * mTokenHost; the first load and every later link to that host go through loadUrlWithToken, which
 * appends the login token. An invite runs as a chain: invite asks the presenter, onInvite either
 * copies a link or requests the WeChat app id, and onGetWxAppId shares. A file input on the page
 * is served by an image chooser, whose result onActivityResult hands back to the page.
 */
package com.lanvatra.juqianbao.ui.commonweb;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseWebViewActivity;
import com.lanvatra.juqianbao.bean.InviteBean;
import com.lanvatra.juqianbao.bean.WXAppIdBean;
import com.lanvatra.juqianbao.dialog.CommonDialogFragment;
import com.lanvatra.juqianbao.dialog.InviteDialogFragment;
import com.lanvatra.juqianbao.dialog.ThirdAppDialogFragment;
import com.lanvatra.juqianbao.ui.login.LoginActivity;
import com.lanvatra.juqianbao.util.ActivityManagers;
import com.lanvatra.juqianbao.util.ActivityUtils;
import com.lanvatra.juqianbao.util.ClipboardUtils;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.LogUtils;
import com.lanvatra.juqianbao.util.LoginUtils;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.util.UrlUtil;
import com.lanvatra.juqianbao.wx.WxUtils;

import java.util.Map;

/**
 * 通用Web页面
 *
 */
public class CommonWebActivity extends BaseWebViewActivity<CommonWebPresenter, CommonWebModel> implements CommonWebContract.IView {

    public static final String TAG = CommonWebActivity.class.getSimpleName();

    /**
     * Read from the extras: 1001 loads the URL unchanged, and 1004 makes finish report RESULT_OK.
     */
    public int mType;//页面类型
    @BindView(R.id.tv_action_bar_right)
    public TextView mTvActionBarRight;
    @BindView(R.id.webView)
    public WebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    /**
     * Title from the extras. While it is empty, the page's own title from onReceivedTitle is used
     * in the action bar.
     */
    public String mTitle;

    /**
     * Taken from the host of the intent URL, or null when there is no URL. isTokenHost compares
     * against it without regard to case.
     */
    private String mTokenHost;//附带Token的页面所在域名

    @Override
    public boolean isStatusBarLightMode() {
        return DeviceUtils.isSDKVersion23AndAbove();
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void initView() {
        super.initView();
        // Page scripts call the methods of JsInterface through the name wst; only methods marked
        // @JavascriptInterface are exposed.
        mWebView.addJavascriptInterface(new JsInterface(), "wst");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link to the token host is loaded again with the token appended, and returning
                // true cancels the WebView's own load. Links to any other host load normally.
                if (isTokenHost(url)) {
                    loadUrlWithToken(view, url);
                    return true;
                }
                return false;
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title came in the intent, so a title given
                // by the caller is never replaced.
                if (StringUtils.isEmpty(mTitle) && StringUtils.notEmpty(title)) {
                    setActionBarTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult. Returning true tells the WebView
                // that the chooser is handled here, so the callback must later receive a value.
                mValueCallback = valueCallback;
                createImageChooser();
                return true;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt("type");
            mTitle = getIntent().getExtras().getString("title");
            String url = getIntent().getExtras().getString("url");
            mTokenHost = url != null ? Uri.parse(url).getHost() : null;
            if (StringUtils.notEmpty(mTitle)) setActionBarTitle(mTitle);
            // Type 1001 loads the URL as given, without the token and without splitting off its
            // parameters.
            if (mType == 1001) {//提现详情
                LogUtils.d(TAG, "withdrawDetailUrl=" + url);
                mWebView.loadUrl(url);
            } else {//其他类型，根据链接处理
                // Other types split the URL into a base and query parameters. Only the base is
                // loaded, with the token, so parameters such as rightTitle and rightUrl set up the
                // action bar instead of reaching the page.
                UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                String baseUrl = entity.baseUrl;
                LogUtils.d(TAG, "baseUrl=" + baseUrl);
                Map<String, String> params = entity.params;
                loadUrlWithToken(mWebView, baseUrl);
                if (params != null) {
                    String rightTitle = params.get("rightTitle");//标题栏右侧标题
                    String rightUrl = params.get("rightUrl");//标题栏右侧跳转链接
                    LogUtils.d(TAG, "rightTitle=" + rightTitle);
                    LogUtils.d(TAG, "rightUrl=" + rightUrl);
                    // The right-hand button appears only when rightTitle is not empty; rightUrl is
                    // passed on as it is, even when null.
                    if (StringUtils.notEmpty(rightTitle)) {
                        mTvActionBarRight.setVisibility(View.VISIBLE);
                        mTvActionBarRight.setText(rightTitle);
                        mTvActionBarRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityManagers.startCommonWeb(mContext, rightUrl);
                            }
                        });
                    }
                }
            }

        }
    }

    /**
     * 加载Url拼接上Token
     *
     * @param webView 对应的WebView
     * @param url     要加载的Url
     */
    private void loadUrlWithToken(WebView webView, String url) {
        // The token is added as a query parameter to the URL returned by getWebViewUrl; the log
        // line below masks it.
        String baseUrlWithToken = StringUtils.getWebViewUrl(url) + "?token=" + LoginUtils.getToken();
        LogUtils.d(TAG, "baseUrlWithToken=" + StringUtils.getWebViewUrl(url) + "?token=***");
        webView.loadUrl(baseUrlWithToken);
    }

    private boolean isTokenHost(String url) {
        // Returns false when either value is missing, so without an intent URL no link is
        // intercepted.
        if (url == null || mTokenHost == null) return false;
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(mTokenHost);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_common_web;
    }

    /**
     * Its methods are called from the page's JavaScript on a thread the WebView owns, not on the
     * main thread.
     */
    public class JsInterface {

        /**
         * 邀请粉丝
         */
        @JavascriptInterface
        public void inventFriendAndroid() {
            // A logged-in user gets the invite dialog; anyone else is sent to LoginActivity.
            if (LoginUtils.isLogin()) {
                showInviteDialog();
            } else {
                startActivity(LoginActivity.class);
            }
        }

        /**
         * 提现
         */
        @JavascriptInterface
        public void getMoneyAndroid() {
            ActivityManagers.startWithdrawCenter(mContext);
        }

        /**
         * 复制微信号
         *
         * @param text 要复制的微信号
         */
        @JavascriptInterface
        public void copyKefuAndroid(String text) {
            boolean copySuccess = ClipboardUtils.copyTextToClipboard(mContext, text);
            // The dialog appears only when the copy succeeds, and its positive button opens
            // WeChat. A failed copy shows nothing.
            if (copySuccess) {
                CommonDialogFragment.actionShow(
                        getSupportFragmentManager(),
                        "客服微信已添加到粘贴板",
                        "快去微信添加吧",
                        "以后再说",
                        "去微信",
                        new CommonDialogFragment.OnPositiveClickListener() {
                            @Override
                            public void onClick() {
                                ActivityUtils.startWeChat(mContext);//启动微信
                            }
                        }
                );
            }
        }

    }

    private void showInviteDialog() {
        // Login is checked again here, and the user is sent to the login screen through
        // ActivityManagers instead of seeing the dialog.
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mContext);
            return;
        }
        InviteDialogFragment.actionShow(getSupportFragmentManager(), new InviteDialogFragment.OnClickListener() {

            @Override
            public void onWXMomentsClick() {
                invite(2);
            }

            @Override
            public void onWXFriendsClick() {
                invite(3);
            }

            @Override
            public void onLinkClick() {
                invite(4);
            }

        });
    }

    /**
     * Stored before the request so that onInvite and shareWebpageToWx can tell which branch to
     * take once the replies arrive.
     */
    public int mInviteType;//邀请类型：2朋友圈 3朋友 4链接

    /**
     * 分享
     *
     * @param type 邀请类型
     */
    private void invite(int type) {
        if (LoginUtils.notLogin()) {
            ActivityManagers.startLogin(mContext);
            return;
        }
        // With no presenter this returns before the loading dialog is shown.
        if (mPresenter == null) return;
        mInviteType = type;
        showLoadingDialog();
        mPresenter.invite(type);
    }

    /**
     * 获取到邀请结果
     * <p>
     * 数据：
     * url:邀请地址
     * title:标题
     * describe:描述
     * share_img:分享图片
     * InviteContentLink:邀请链接
     *
     * @param success     是否成功
     * @param inviteBean 邀请信息
     */
    @Override
    public void onInvite(boolean success, InviteBean inviteBean) {
        if (success) {
            //获取分享内容成功
            mInviteBean = inviteBean;
            String inviteContentLink = inviteBean.getInviteContentLink();
            // Type 4 ends here and hides the dialog. Types 2 and 3 keep it open until onGetWxAppId
            // hides it after the second request.
            switch (mInviteType) {
                case 4:
                    //复制链接
                    hideLoadingDialog();
                    ClipboardUtils.copyTextToClipboard(mContext, inviteContentLink);
                    showToast(R.string.toast_invite_link_to_clipboard);
                    break;
                case 2://分享到朋友圈
                case 3://分享给微信朋友
                    getWxAppId();
                    break;
            }

        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onGetWxAppId(boolean success, WXAppIdBean wxAppIdBean) {
        // The dialog is hidden whatever the result, and sharing starts only on success.
        hideLoadingDialog();
        if (success) {
            shareWebpageToWx(wxAppIdBean);
        }
    }

    /**
     * 获取微信AppId
     *
     */
    private void getWxAppId() {
        if (mPresenter == null) return;
        mPresenter.getWxAppId();
    }

    /**
     * Set by onInvite on success and read by shareWebpageToWx; it keeps the data from the last
     * successful invite.
     */
    public InviteBean mInviteBean;

    /**
     * 分享到微信
     *
     */
    private void shareWebpageToWx(WXAppIdBean wxAppIdBean) {
        //分享到朋友圈前判断是否需要显示第三方弹窗
        if (WxUtils.getInstance().isShowThirdAppDialogBeforeShare2Moments(wxAppIdBean)) {
            // When WxUtils asks for the third-party dialog, that dialog is shown with the app id
            // data and no share is sent in this branch.
            ThirdAppDialogFragment.actionShow(
                    getSupportFragmentManager(),
                    wxAppIdBean.getTitle(),
                    wxAppIdBean.getSubtitle(),
                    wxAppIdBean.getPrecautions_title(),
                    wxAppIdBean.getPrecautions_content(),
                    wxAppIdBean.getCircle()
            );
        } else {
            if (mInviteBean != null) {
                String webpageUrl = mInviteBean.getUrl();
                String title = mInviteBean.getTitle();
                String description = mInviteBean.getDescribe();
                String thumbImage = mInviteBean.getShare_img();
                // The scene is 1 for Moments (type 2) and 0 otherwise. For example, type 3 gives
                // 0, and that value is passed both to getInstance and to shareWebpageToWx.
                boolean isShare2Moments = mInviteType == 2;
                WxUtils.getInstance(wxAppIdBean, isShare2Moments ? 1 : 0).shareWebpageToWx(webpageUrl, title, description, thumbImage, isShare2Moments ? 1 : 0);
            }
        }
    }

    /**
     * Matched in onActivityResult to recognise the chooser's result.
     */
    public static final int REQUEST_CODE_IMAGE_CHOOSER = 100;
    /**
     * Pending file-chooser callback from the page; it is null when no page is waiting.
     */
    public ValueCallback<Uri[]> mValueCallback;

    private void createImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent imageChooser = Intent.createChooser(intent, "请选择");
        startActivityForResult(imageChooser, REQUEST_CODE_IMAGE_CHOOSER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //处理选择图片回调
        if (mValueCallback == null) return;
        // A cancelled or failed pick gives the page null and clears the callback, so a later
        // chooser can start.
        if (resultCode != RESULT_OK) {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGE_CHOOSER && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            Uri[] results = null;
            // ClipData carries a multi-select. When a data string is also present, a
            // single-element array built from it replaces that list; for example, one picked image
            // gives an array of length 1.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            mValueCallback.onReceiveValue(results);
            mValueCallback = null;
        }
    }

    @Override
    public void finish() {
        // With type 1004 the caller gets RESULT_OK on every finish, including a back press.
        if (mType == 1004) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

}
