/*
 * A Butter Knife debouncing click listener that passes each click it accepts on a bound view to
 * PublishNeignberRecommandActivity's onClick, which decides by the view what to do.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishRecommendClickListener3 extends DebouncingOnClickListener {
    final PublishNeignberRecommandActivity activity;

    final PublishNeignberRecommandActivity_ViewBinding viewBinding;

    PublishRecommendClickListener3(PublishNeignberRecommandActivity_ViewBinding viewBinding, PublishNeignberRecommandActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
