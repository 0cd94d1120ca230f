/*
 * Debounced click action created by UserConfirmDetailActivity_ViewBinding. Unlike the other click
 * actions it forwards to onViewClicked rather than onClick, passing the view so the activity can
 * tell which control was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserConfirmClickAction extends DebouncingOnClickListener {
    final com.syrorix.xilin.activity.UserConfirmDetailActivity_ViewBinding binding;
    final com.syrorix.xilin.activity.UserConfirmDetailActivity activity;

    UserConfirmClickAction(com.syrorix.xilin.activity.UserConfirmDetailActivity_ViewBinding finder, com.syrorix.xilin.activity.UserConfirmDetailActivity activity) {
        this.binding = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
