/*
 * Stand-in for SmartRefreshLayout 1.x (not the library): called when the list is scrolled to its
 * end and the next page should load.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
