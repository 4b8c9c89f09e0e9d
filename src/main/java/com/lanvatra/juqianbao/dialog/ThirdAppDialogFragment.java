/*
 * Shows five server-given texts and one confirm button that only dismisses. actionShow packs the
 * texts into mTexts in a fixed order, and onCreateView writes text i into the view with id ids[i].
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

/**
 * Shown in place of a share to moments when the server asks for it: which app to share with, and
 * what to mind.
 */
public class ThirdAppDialogFragment extends DialogFragment {

    private String[] mTexts;

    public static void actionShow(FragmentManager fm, String title, String subtitle, String precautionsTitle,
                                  String precautionsContent, String circle) {
        ThirdAppDialogFragment dialog = new ThirdAppDialogFragment();
        // This order must match ids in onCreateView: index 3, precautionsContent, goes to
        // tv_third_app_precautions_content.
        dialog.mTexts = new String[]{title, subtitle, precautionsTitle, precautionsContent, circle};
        dialog.show(fm, "ThirdAppDialogFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_third_app, container, false);
        int[] ids = {R.id.tv_third_app_title, R.id.tv_third_app_subtitle, R.id.tv_third_app_precautions_title,
                R.id.tv_third_app_precautions_content, R.id.tv_third_app_circle};
        // Both arrays hold five entries, so the loop covers every text; adding a text means adding
        // to both arrays.
        for (int i = 0; i < ids.length; i++) {
            ((TextView) view.findViewById(ids[i])).setText(mTexts[i]);
        }
        view.findViewById(R.id.tv_third_app_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
