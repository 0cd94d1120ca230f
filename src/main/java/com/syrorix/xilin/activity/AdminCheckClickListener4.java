/*
 * Debounced click listener that forwards each click to AdminCheckActivity.onClick; the ButterKnife
 * base class filters out rapid repeat clicks before calling doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminCheckClickListener4 extends DebouncingOnClickListener {
    AdminCheckActivity_ViewBinding binding;
    AdminCheckActivity activity;
    AdminCheckClickListener4(AdminCheckActivity_ViewBinding b, AdminCheckActivity a) {
        binding = b;
        activity = a;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
