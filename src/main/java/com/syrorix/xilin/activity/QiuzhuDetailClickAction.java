/*
 * Forwards each click on the help request detail screen to the activity's onClick with the clicked
 * view; Butter Knife's debouncing base class drops rapid repeats before doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiuzhuDetailClickAction extends DebouncingOnClickListener {

    QiuzhuDetailClickAction(QiuzhuDetailActivity_ViewBinding binding, QiuzhuDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final QiuzhuDetailActivity_ViewBinding binding;

    private final QiuzhuDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
