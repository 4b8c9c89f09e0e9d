/*
 * A TextSwitcher that cycles through an array of texts on a timer. setTexts shows the first text,
 * start posts a runnable on the view that advances the index, shows the next text and reposts
 * itself, and stop removes it. With one text or none, start posts nothing.
 */
package com.lanvatra.juqianbao.widget.switcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Running texts: shows its texts one after another, each for the set duration.
 */
public class AdvTextSwitcher extends TextSwitcher {

    private CharSequence[] mTexts = new CharSequence[0];
    private int mIndex;
    private int mDuration = 3000;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first text after the last: with three texts the index goes 0, 1, 2, 0.
            mIndex = (mIndex + 1) % mTexts.length;
            setText(mTexts[mIndex]);
            // Because the runnable reposts itself, cycling goes on until stop removes it.
            postDelayed(this, mDuration);
        }
    };

    public AdvTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each text view the switcher makes for its children is single-line and vertically
        // centred.
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            return textView;
        });
    }

    /**
     * A new duration applies from the next post; a switch already pending keeps the old delay.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setTexts(CharSequence[] texts) {
        mTexts = texts;
        mIndex = 0;
        setCurrentText(texts.length > 0 ? texts[0] : null);
    }

    public void start() {
        // Any pending post is cleared first, so repeated start calls never run two loops at once.
        stop();
        if (mTexts.length > 1) {
            postDelayed(mNext, mDuration);
        }
    }

    public void stop() {
        removeCallbacks(mNext);
    }
}
