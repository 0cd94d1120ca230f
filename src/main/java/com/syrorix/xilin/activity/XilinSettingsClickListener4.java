/*
 * Click listener that forwards each click to XilinSettingsActivity.onClick; as a
 * DebouncingOnClickListener it ignores further clicks until its debounce resets, so a double tap
 * acts once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XilinSettingsClickListener4 extends DebouncingOnClickListener {
    final XilinSettingsActivity_ViewBinding binding;
    final XilinSettingsActivity activity;
    XilinSettingsClickListener4(XilinSettingsActivity_ViewBinding binding, XilinSettingsActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
