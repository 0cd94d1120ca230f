/*
 * Builds a bottom dialog of publish entries entirely in code, one entry per index of three
 * parallel arrays. Index i of LABELS, SCREENS and RIGHTS describes the same entry, so the arrays
 * must keep the same order. Each entry's EntryClickListener calls open(index). open checks the
 * right through PermissionChecker, then either starts the screen or hands the RoleType to the host
 * activity when it is an AuthBaseActivity, and dismisses in both cases. onStart styles the dialog
 * window once the dialog exists: transparent, bottom-aligned and full width.
 */
package com.syrorix.xilin.customview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.FabuFuwuActivity;
import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.activity.FabuXiaoxiActivity;
import com.syrorix.xilin.activity.PublishNeignberRecommandActivity;
import com.syrorix.xilin.activity.PublishSuggestionsActivity;
import com.syrorix.xilin.activity.XunqiuBangzhuActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;

/**
 * The publish menu of the main screen's centre button: one entry for each kind of post. An entry
 * opens its publish screen when the user has the right for it, or the auth status dialog of the
 * host (MainActivity) with the reason; either way the menu closes.
 */
public class MenuFragment extends DialogFragment {
    /**
     * LABELS.length sets how many entries are built, so SCREENS and RIGHTS must be at least as
     * long and in matching order.
     */
    private static final String[] LABELS = {"发布分享", "寻求帮助", "发布服务", "邻里推荐", "发起投票", "投诉建议"};
    private static final Class<?>[] SCREENS = {FabuXiaoxiActivity.class, XunqiuBangzhuActivity.class,
            FabuFuwuActivity.class, PublishNeignberRecommandActivity.class, FabuToupiaoActivity.class,
            PublishSuggestionsActivity.class};
    private static final String[] RIGHTS = {PermissionChecker.PUBLISH_SHARE, PermissionChecker.SEEK_HELP_PERMISSION,
            PermissionChecker.PUBLISH_SERVICE, PermissionChecker.PUBLISH_NEIGHBER_RECOMMAND,
            PermissionChecker.VOTE_PUBLISH, PermissionChecker.PUBLISH_SUGGESTION};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        int padding = AppUtils.dpToPx(getActivity(), 16);
        menu.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < LABELS.length; i++) {
            TextView entry = entry(LABELS[i], Color.BLACK);
            entry.setOnClickListener(new EntryClickListener(i));
            menu.addView(entry);
            // Entries rise into place one after another.
            entry.setTranslationY(AppUtils.dpToPx(getActivity(), 60));
            entry.setAlpha(0f);
            entry.animate().translationY(0).alpha(1f).setStartDelay(40L * i).setDuration(300)
                    .setInterpolator(new QuintOutInterpolator()).start();
        }
        // The close entry is added after the loop, in grey and without animation.
        TextView close = entry("取消", Color.GRAY);
        close.setOnClickListener(new CloseClickListener());
        menu.addView(close);
        return menu;
    }

    private TextView entry(String text, int color) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int padding = AppUtils.dpToPx(getActivity(), 12);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Nothing is styled when there is no dialog or it has no window.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Applied here, once the dialog's window exists, rather than in onCreateView.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    void open(int index) {
        // Only HAS_RIGHT opens the screen; any other RoleType goes to the host's auth status
        // dialog to show the reason.
        RoleType right = PermissionChecker.getRight(RIGHTS[index]);
        if (right == RoleType.HAS_RIGHT) {
            Intent intent = new Intent(getActivity(), SCREENS[index]);
            // The share and help screens take their title from the caller.
            intent.putExtra("title", LABELS[index]);
            startActivity(intent);
        } else if (getActivity() instanceof AuthBaseActivity) {
            ((AuthBaseActivity) getActivity()).showAuthStatusDialog(right);
        }
        // The menu is dismissed in every case, including when the host is not an AuthBaseActivity
        // and nothing else happens.
        dismiss();
    }

    /**
     * Holds the entry's index so that the shared open() knows which slot of the arrays to use.
     */
    class EntryClickListener implements View.OnClickListener {
        final int index;

        EntryClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            open(index);
        }
    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
