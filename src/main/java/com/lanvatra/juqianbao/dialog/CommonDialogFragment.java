/*
 * Builds a two-button confirmation dialog from strings and callbacks handed to the static
 * actionShow. Both overloads go through show, which stores everything in fields, and onCreateView
 * later copies them into the layout. Each button first dismisses the dialog, then calls its
 * listener if one was given, so a missing listener just closes it.
 */
package com.lanvatra.juqianbao.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.util.StringUtils;
import com.lanvatra.juqianbao.util.ViewUtils;

/**
 * A question with two answers: title, optional content, a negative and a positive button.
 */
public class CommonDialogFragment extends DialogFragment {

    public interface OnPositiveClickListener {
        void onClick();
    }

    public interface OnNegativeClickListener {
        void onClick();
    }

    private String mTitle;
    private String mContent;
    private String mNegative;
    private String mPositive;
    private OnNegativeClickListener mOnNegativeClickListener;
    private OnPositiveClickListener mOnPositiveClickListener;

    /**
     * With content and a positive listener only: the negative button just closes the dialog.
     */
    public static void actionShow(FragmentManager fm, String title, String content, String negative, String positive,
                                  OnPositiveClickListener onPositiveClickListener) {
        show(fm, title, content, negative, positive, null, onPositiveClickListener);
    }

    /**
     * No content: null is stored, and the notEmpty check in onCreateView decides the content
     * line's visibility from it; both listeners are taken.
     */
    public static void actionShow(FragmentManager fm, String title, String negative, String positive,
                                  OnNegativeClickListener onNegativeClickListener, OnPositiveClickListener onPositiveClickListener) {
        show(fm, title, null, negative, positive, onNegativeClickListener, onPositiveClickListener);
    }

    /**
     * Fields are set directly on the new instance before show, and onCreateView runs after that,
     * so they are ready when the view is built.
     */
    private static void show(FragmentManager fm, String title, String content, String negative, String positive,
                             OnNegativeClickListener onNegativeClickListener, OnPositiveClickListener onPositiveClickListener) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.mTitle = title;
        dialog.mContent = content;
        dialog.mNegative = negative;
        dialog.mPositive = positive;
        dialog.mOnNegativeClickListener = onNegativeClickListener;
        dialog.mOnPositiveClickListener = onPositiveClickListener;
        dialog.show(fm, "CommonDialogFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        ((TextView) view.findViewById(R.id.tv_dialog_common_title)).setText(mTitle);
        TextView tvContent = view.findViewById(R.id.tv_dialog_common_content);
        tvContent.setText(mContent);
        // setIsGone gets whether mContent is non-empty, so empty and null content are treated
        // alike.
        ViewUtils.setIsGone(tvContent, StringUtils.notEmpty(mContent));
        TextView tvNegative = view.findViewById(R.id.tv_dialog_common_negative);
        tvNegative.setText(mNegative);
        tvNegative.setOnClickListener(v -> {
            // Dismiss comes before the callback, so the dialog closes whether or not a listener
            // was set.
            dismiss();
            if (mOnNegativeClickListener != null) {
                mOnNegativeClickListener.onClick();
            }
        });
        TextView tvPositive = view.findViewById(R.id.tv_dialog_common_positive);
        tvPositive.setText(mPositive);
        tvPositive.setOnClickListener(v -> {
            dismiss();
            if (mOnPositiveClickListener != null) {
                mOnPositiveClickListener.onClick();
            }
        });
        return view;
    }
}
