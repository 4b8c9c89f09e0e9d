/*
 * Sets up a fragment the same way as the activity: inflate, bind, create and attach the presenter
 * and model, then initView. initData runs at most once per created view, guarded by initDataOnce.
 * Ordinary fragments run it from onViewCreated; lazy ones run it from the first onResume or unhide
 * while visible. Toasts and the loading dialog are forwarded to the host activity.
 */
package com.lanvatra.juqianbao.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab screens: as BaseMvpActivity, for a fragment. A lazy fragment runs initData the
 * first time it is shown; the others as soon as their view is made. mPage and mPerPage are the
 * paging state of the lists.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends IBaseModel> extends Fragment implements IBaseView {

    public Activity mActivity;
    public P mPresenter;
    /**
     * Lists start at page 1, with 10 rows per page.
     */
    public int mPage = 1;
    public int mPerPage = 10;
    private Unbinder mUnbinder;
    /**
     * Reset in onCreateView, so a view made again after onDestroyView loads its data once more.
     */
    private boolean mIsDataInitialized;

    public abstract int getLayoutResID();

    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must also be a BaseMvpActivity, because the toast and dialog helpers cast
        // mActivity to it.
        mActivity = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResID(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mPresenter = (P) BaseMvpActivity.newInstance(this, 0);
        mPresenter.attach(BaseMvpActivity.newInstance(this, 1), this);
        mIsDataInitialized = false;
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyFragment()) {
            initDataOnce(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs for both kinds; for a non-lazy fragment the guard turns it into a no-op, because
        // onViewCreated already loaded. No saved state is at hand here, so null is passed.
        if (!isHidden()) {
            initDataOnce(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again while resumed: the first such show loads a lazy fragment that was resumed
        // while hidden.
        if (!hidden && isResumed()) {
            initDataOnce(null);
        }
    }

    private void initDataOnce(Bundle savedInstanceState) {
        if (!mIsDataInitialized) {
            mIsDataInitialized = true;
            initData(savedInstanceState);
        }
    }

    public void initView(View rootView) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String message) {
        ((BaseMvpActivity<?, ?>) mActivity).showToast(message);
    }

    public void showLoadingDialog() {
        ((BaseMvpActivity<?, ?>) mActivity).showLoadingDialog();
    }

    public void hideLoadingDialog() {
        ((BaseMvpActivity<?, ?>) mActivity).hideLoadingDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    @Override
    public void onDestroyView() {
        // The presenter lives with the view: it is detached here and made anew in the next
        // onCreateView.
        mPresenter.detach();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
