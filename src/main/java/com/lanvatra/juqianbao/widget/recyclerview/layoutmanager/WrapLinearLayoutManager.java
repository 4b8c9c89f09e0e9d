package com.lanvatra.juqianbao.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.juqianbao.util.LogUtils;

/**
 * A vertical list whose layout survives the data changing under it (the lists notify ranges
 * after appending), where RecyclerView would stop with "Inconsistency detected".
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.d("WrapLinearLayoutManager", e.toString());
        }
    }
}
