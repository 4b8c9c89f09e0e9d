package com.lanvatra.juqianbao.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the screen's model and view; every request it sends is kept in mRxManager, so detach
 * cancels them and no answer reaches a closed screen.
 */
public abstract class BasePresenter<M, V> {

    public M mModel;
    public V mView;
    public CompositeDisposable mRxManager = new CompositeDisposable();

    public void attach(M model, V view) {
        mModel = model;
        mView = view;
    }

    public void detach() {
        mRxManager.clear();
        mModel = null;
        mView = null;
    }
}
