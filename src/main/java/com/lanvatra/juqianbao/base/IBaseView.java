package com.lanvatra.juqianbao.base;

/**
 * Marker of a screen's view: it gets the presenter's results.
 */
public interface IBaseView {
}
