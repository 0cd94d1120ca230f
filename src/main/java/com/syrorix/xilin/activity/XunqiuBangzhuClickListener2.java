/*
 * Debounced click listener that forwards each click it accepts to
 * XunqiuBangzhuActivity.onViewClicked, passing the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XunqiuBangzhuClickListener2 extends DebouncingOnClickListener {
    final XunqiuBangzhuActivity_ViewBinding binding;
    final XunqiuBangzhuActivity activity;
    XunqiuBangzhuClickListener2(XunqiuBangzhuActivity_ViewBinding binding, XunqiuBangzhuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
