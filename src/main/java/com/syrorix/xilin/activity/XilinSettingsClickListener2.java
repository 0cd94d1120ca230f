/*
 * Debounced click listener: repeated rapid clicks are dropped, and each accepted click is passed
 * with its view to XilinSettingsActivity.onClick, so one activity method serves every view it is
 * attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XilinSettingsClickListener2 extends DebouncingOnClickListener {

    final XilinSettingsActivity_ViewBinding binding;
    final XilinSettingsActivity activity;

    XilinSettingsClickListener2(XilinSettingsActivity_ViewBinding binding, XilinSettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
