package com.lanvatra.juqianbao.widget.banner;

import com.youth.banner.loader.ImageLoader;

/**
 * The app's banner image loader; each screen says how its banner items become pictures.
 */
public abstract class BannerImageLoader extends ImageLoader {
}
