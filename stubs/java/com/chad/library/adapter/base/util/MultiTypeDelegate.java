/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not the library): maps each item to a view type
 * and each view type to its layout.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    /** The view type of one item; it must be registered. */
    public abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int viewType) {
        return mLayouts.get(viewType);
    }
}
