package com.lanvatra.juqianbao.base;

/**
 * Marker of a screen's model: it builds the requests and returns them unsent.
 */
public interface IBaseModel {
}
