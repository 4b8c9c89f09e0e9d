/*
 * Tells the adapter library's load-more footer which layout to inflate and which child of it to
 * show for the loading, failed and no-more states; the library toggles those children by these
 * ids.
 */
package com.lanvatra.juqianbao.widget.recyclerview.brvah;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lanvatra.juqianbao.R;

/**
 * The lists' load-more footer: loading, failed (tap to retry) or no more.
 */
public class BrvahLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // All three ids below must exist in this layout.
        return R.layout.view_brvah_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.fl_load_more_fail;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.fl_load_more_end;
    }
}
