/*
 * Forwards each click on the visitor registration screen to the activity's onViewClicked, passing
 * the clicked view; Butter Knife's debouncing base class filters out rapid repeat clicks first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorRegistClickAction extends DebouncingOnClickListener {

    VisitorRegistClickAction(VisitorRegistActivity_ViewBinding binding, VisitorRegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final VisitorRegistActivity_ViewBinding binding;

    private final VisitorRegistActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
