/*
 * A Butter Knife debouncing click listener that passes each click it accepts on a bound view to
 * YeweihuiTixingTipsActivity's onClick, which chooses the action by the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiTixingClickListener extends DebouncingOnClickListener {
    final YeweihuiTixingTipsActivity activity;

    final YeweihuiTixingTipsActivity_ViewBinding viewBinding;

    YeweihuiTixingClickListener(YeweihuiTixingTipsActivity_ViewBinding viewBinding, YeweihuiTixingTipsActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
