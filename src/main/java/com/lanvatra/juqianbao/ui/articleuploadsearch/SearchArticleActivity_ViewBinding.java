/*
 * Binds the four views that SearchArticleActivity uses, looking each one up by id in a view tree,
 * and clears them again. The one-argument constructor searches the activity's decor view. unbind
 * nulls the fields and may run only once.
 */
package com.lanvatra.juqianbao.ui.articleuploadsearch;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.juqianbao.R;

public class SearchArticleActivity_ViewBinding implements Unbinder {
    public SearchArticleActivity target;

    @UiThread
    public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchArticleActivity_ViewBinding(SearchArticleActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'mTvTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_search_article_upload, "field 'mTvUpload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the check above and
        // throws IllegalStateException.
        this.target = null;

        target.mTvTitle = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.mTvUpload = null;
    }
}
