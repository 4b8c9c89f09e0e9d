/*
 * Sets a view's layout size and its visibility from a boolean.
 */
package com.lanvatra.juqianbao.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void setHeight(View view, int height) {
        // The view must already have layout params. The changed params are set back so that the
        // view requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setWidthAndHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * VISIBLE when show, else GONE.
     */
    public static void setIsGone(View view, boolean show) {
        // GONE also frees the view's space in the layout, so its neighbours move.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE when show, else INVISIBLE.
     */
    public static void setIsVisible(View view, boolean show) {
        // INVISIBLE keeps the view's space, so the layout around it does not move.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
