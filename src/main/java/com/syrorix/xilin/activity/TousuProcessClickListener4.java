/*
 * Debounced click listener that forwards each click it accepts to
 * TousuProcessNewActivity.onViewClicked, passing the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TousuProcessClickListener4 extends DebouncingOnClickListener {
    final TousuProcessNewActivity_ViewBinding binding;
    final TousuProcessNewActivity activity;
    TousuProcessClickListener4(TousuProcessNewActivity_ViewBinding binding, TousuProcessNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
