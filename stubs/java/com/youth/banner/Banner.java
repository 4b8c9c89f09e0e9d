/*
 * Stand-in for banner 1.4 (not the library): an androidx ViewPager of images, one page per list
 * item, that moves to the next page every few seconds while auto play runs. It draws no indicator.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long DELAY_TIME = 2000;

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;

    private final Runnable mNextPageTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Kept for the callers; this stand-in draws no indicator. */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Copies the list; start() shows it. */
    public Banner setImages(List<?> images) {
        mImages = new ArrayList<Object>(images);
        return this;
    }

    /** Builds the pages from the first one and starts auto play. */
    public Banner start() {
        mViewPager.setAdapter(new ImagePagerAdapter());
        startAutoPlay();
        return this;
    }

    /** Replaces the images and shows them again; an empty list shows no page. */
    public void update(List<?> images) {
        setImages(images);
        start();
    }

    /** Moves to the next page every DELAY_TIME ms while there is more than one page. */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mNextPageTask);
        if (mImages.size() > 1) {
            mHandler.postDelayed(mNextPageTask, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mNextPageTask);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = mImageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
