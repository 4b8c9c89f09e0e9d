/*
 * Runs one startup order for every screen: content view, view binding, a presenter and model made
 * by reflection from the class's two type arguments, then initView and initData. Subclasses supply
 * the layout and override the hooks. The helpers for toasts, a shared loading dialog, the title
 * and starting screens work on whatever ids the layout has. onDestroy undoes the setup, detaching
 * the presenter, which cancels its requests, before the views are unbound.
 */
package com.lanvatra.juqianbao.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.juqianbao.R;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen: shows getLayoutResID(), binds the views, makes the presenter and model
 * named by the type arguments and joins them to this view, then runs initView and initData.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends IBaseModel> extends FragmentActivity implements IBaseView {

    public Context mContext;
    public P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    public abstract int getLayoutResID();

    /**
     * Return true on screens with a light status bar, so its icons are drawn dark; this is read
     * once in onCreate.
     */
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isStatusBarLightMode()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(getLayoutResID());
        mUnbinder = ButterKnife.bind(this);
        // Index 0 is P and index 1 is M; both exist before initView runs, so the hooks can use
        // mPresenter and its model.
        mPresenter = (P) newInstance(this, 0);
        mPresenter.attach(newInstance(this, 1), this);
        initView();
        initData(savedInstanceState);
    }

    /**
     * Makes the class named by the index-th type argument of the screen's base class.
     */
    static Object newInstance(Object screen, int index) {
        try {
            // The type arguments are read from the direct superclass. So the screen must extend
            // this class or BaseWebViewActivity with concrete classes that have no-argument
            // constructors; reflective failures become IllegalStateException.
            ParameterizedType type = (ParameterizedType) screen.getClass().getGenericSuperclass();
            return ((Class<?>) type.getActualTypeArguments()[index]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initView() {
        View back = findViewById(R.id.iv_action_bar_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void setActionBarTitle(int resId) {
        setActionBarTitle(getString(resId));
    }

    public void setActionBarTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_action_bar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.loading));
    }

    public void showLoadingDialog(String message) {
        // One dialog is reused, and later calls only change its message; the user can't cancel it,
        // so each show needs a hideLoadingDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Dismissing keeps the dialog from outliving the window; detach cancels requests before
        // the views are unbound.
        hideLoadingDialog();
        mPresenter.detach();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
