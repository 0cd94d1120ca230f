/*
 * Debounced click handler for the TousuProcessNewActivity screen: each click that passes
 * ButterKnife's debounce is forwarded, with its view, to the activity's onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TousuProcessClickHandler extends DebouncingOnClickListener {
    final TousuProcessNewActivity_ViewBinding binding;
    final TousuProcessNewActivity activity;

    TousuProcessClickHandler(TousuProcessNewActivity_ViewBinding binding, TousuProcessNewActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
