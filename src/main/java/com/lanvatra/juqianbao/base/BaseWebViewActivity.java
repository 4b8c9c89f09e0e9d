package com.lanvatra.juqianbao.base;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * A screen around one WebView: scripts and storage on, and back goes through the page history
 * first.
 */
public abstract class BaseWebViewActivity<P extends BasePresenter, M extends IBaseModel> extends BaseMvpActivity<P, M> {

    public abstract WebView getWebView();

    @Override
    public void initView() {
        super.initView();
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        getWebView().destroy();
        super.onDestroy();
    }
}
