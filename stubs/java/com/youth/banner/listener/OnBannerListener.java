/*
 * Stand-in for banner 1.4 (not the library): told which page was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the index in the image list. */
    void OnBannerClick(int position);
}
