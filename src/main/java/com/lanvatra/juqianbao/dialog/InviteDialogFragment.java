/*
 * Shows three invite choices and a cancel button. Each choice dismisses the dialog and then calls
 * the matching method of the listener given to actionShow.
 */
package com.lanvatra.juqianbao.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvatra.juqianbao.R;

/**
 * Asks how to invite: WeChat moments, WeChat friends or the link.
 */
public class InviteDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onWXMomentsClick();

        void onWXFriendsClick();

        void onLinkClick();
    }

    /**
     * Must be non-null, because the three choices call it without a check.
     */
    private OnClickListener mOnClickListener;

    public static void actionShow(FragmentManager fm, OnClickListener onClickListener) {
        InviteDialogFragment dialog = new InviteDialogFragment();
        dialog.mOnClickListener = onClickListener;
        dialog.show(fm, "InviteDialogFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invite, container, false);
        // Choices are wired by view id (moments, friends, link), each to one listener method.
        view.findViewById(R.id.tv_invite_dialog_moments).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onWXMomentsClick();
        });
        view.findViewById(R.id.tv_invite_dialog_friends).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onWXFriendsClick();
        });
        view.findViewById(R.id.tv_invite_dialog_link).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onLinkClick();
        });
        // Cancel only dismisses, and the listener is not told.
        view.findViewById(R.id.tv_invite_dialog_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
