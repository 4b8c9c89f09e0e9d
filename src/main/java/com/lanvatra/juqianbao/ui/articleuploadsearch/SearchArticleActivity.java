/*
 * Lets the user browse a search start page in a WebView and upload the link of the WeChat article
 * currently shown. Each finished page load applies one prefix test to the URL, and that test sets
 * the title, mWxArticleUrl and the upload button's visibility. Tapping upload sends the stored URL
 * through the presenter. The result comes back in onUploadArticle, which offers either to go back
 * one page or to post an event and close.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.base.BaseWebViewActivity;
import com.lanvatra.juqianbao.dialog.CommonDialogFragment;
import com.lanvatra.juqianbao.eventbus.EventBusUtils;
import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.util.DeviceUtils;
import com.lanvatra.juqianbao.util.ViewUtils;

/**
 * 搜索文章界面
 *
 */
public class SearchArticleActivity extends BaseWebViewActivity<SearchArticlePresenter, SearchArticleModel> implements SearchArticleContract.IView, View.OnClickListener {

    @BindView(R.id.tv_action_bar_title)
    public TextView mTvTitle;
    @BindView(R.id.webView)
    public WebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_search_article_upload)
    public TextView mTvUpload;

    /**
     * Rewritten on every page finish: it holds the page URL when the URL begins with the WeChat
     * article prefix, and null otherwise. uploadArticle reads it and checks it again.
     */
    public String mWxArticleUrl;

    @Override
    public boolean isStatusBarLightMode() {
        // A light status bar is asked for only when DeviceUtils reports SDK 23 or above.
        return DeviceUtils.isSDKVersion23AndAbove();
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void initView() {
        super.initView();
        mTvUpload.setOnClickListener(this);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar, and any other value shows and updates it, so the bar
                // comes back for each new navigation.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The same prefix test drives three things. For example, a search results page
                // gets the search title, leaves mWxArticleUrl null and flips mTvUpload the other
                // way from an article page.
                mTvTitle.setText(url.startsWith("https://mp.weixin.qq.com/") ? R.string.search_article_title_wx_article : R.string.search_article_title_sougou_weixin);
                mWxArticleUrl = url.startsWith("https://mp.weixin.qq.com/") ? url : null;
                ViewUtils.setIsGone(mTvUpload, url.startsWith("https://mp.weixin.qq.com/"));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_article_upload) {
            uploadArticle();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the start page is loaded here; later pages come from the user navigating inside the
        // WebView.
        mWebView.loadUrl("https://weixin.sogou.com/");
    }

    private void uploadArticle() {
        // The prefix is checked again so that a null or non-article URL gives a toast instead of
        // sending a request.
        if (mWxArticleUrl == null || !mWxArticleUrl.startsWith("https://mp.weixin.qq.com/")) {
            showToast(R.string.search_article_toast_not_wx_article);
            return;
        }
        // Returning before the loading dialog is shown means no dialog is opened when there is no
        // presenter.
        if (mPresenter == null) return;
        showLoadingDialog(getString(R.string.upload_article_uploading));
        mPresenter.uploadArticle(mWxArticleUrl);
    }

    @Override
    public void onUploadArticle(boolean success) {
        // The dialog is hidden for both outcomes; a failure shows nothing more here.
        hideLoadingDialog();
        if (success) {
            CommonDialogFragment.actionShow(getSupportFragmentManager(), "文章上传成功，可在我的上传查看详情", "继续上传", "前往查看", new CommonDialogFragment.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    // Continue goes back one page in the WebView, but only when there is history
                    // to go back to.
                    if (mWebView != null && mWebView.canGoBack()) mWebView.goBack();
                }
            }, new CommonDialogFragment.OnPositiveClickListener() {
                @Override
                public void onClick() {
                    // Posts MessageEvent 116 and then closes this screen.
                    EventBusUtils.post(new MessageEvent(116));
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_article;
    }

}
