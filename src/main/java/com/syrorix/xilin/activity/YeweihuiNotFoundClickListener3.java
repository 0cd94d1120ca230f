/*
 * A Butter Knife debouncing click listener that passes each click it accepts on a bound view to
 * YeweihuiNotFoundActivity's onClick, which chooses the action by the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiNotFoundClickListener3 extends DebouncingOnClickListener {
    final YeweihuiNotFoundActivity activity;

    final YeweihuiNotFoundActivity_ViewBinding viewBinding;

    YeweihuiNotFoundClickListener3(YeweihuiNotFoundActivity_ViewBinding viewBinding, YeweihuiNotFoundActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
