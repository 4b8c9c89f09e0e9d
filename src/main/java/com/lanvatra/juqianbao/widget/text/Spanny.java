package com.lanvatra.juqianbao.widget.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * A text built piece by piece, each piece with its own style.
 */
public class Spanny extends SpannableStringBuilder {

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    public Spanny append(CharSequence text, Object span) {
        int start = length();
        super.append(text);
        setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
