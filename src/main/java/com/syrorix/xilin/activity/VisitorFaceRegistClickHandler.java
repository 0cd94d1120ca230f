/*
 * Debounced click handler for the visitor face registration screen: each click that passes
 * ButterKnife's debounce is forwarded, with its view, to the activity's onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorFaceRegistClickHandler extends DebouncingOnClickListener {
    final VisitorFaceRegistActivity_ViewBinding binding;
    final VisitorFaceRegistActivity activity;

    VisitorFaceRegistClickHandler(VisitorFaceRegistActivity_ViewBinding binding, VisitorFaceRegistActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
