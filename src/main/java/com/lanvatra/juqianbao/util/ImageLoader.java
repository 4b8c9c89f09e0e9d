/*
 * Starts Glide requests that fetch a picture by address and show it in an ImageView. Each request
 * is tied to the given context's lifecycle and returns at once while the picture loads in the
 * background; the variants add placeholder and error drawables or a circle crop.
 */
package com.lanvatra.juqianbao.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures by address into image views, through Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholder and error are drawable resource ids. The placeholder shows while loading, and
     * the error drawable shows if the load fails.
     */
    public static void load(Context context, String url, int placeholder, int error, ImageView imageView) {
        // Handed over as drawables: Glide's own lookup of resource ids wants appcompat.
        Glide.with(context).load(url)
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .error(ContextCompat.getDrawable(context, error))
                .into(imageView);
    }

    /**
     * circleCropTransform cuts the picture to a circle centred in the view.
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Head pictures get exactly the loadCircle treatment, so changing loadCircle changes them too.
     */
    public static void loadCircleHead(Context context, String url, ImageView imageView) {
        loadCircle(context, url, imageView);
    }
}
