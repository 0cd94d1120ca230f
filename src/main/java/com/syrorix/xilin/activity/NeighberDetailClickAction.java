/*
 * Forwards each click on the neighbour recommendation detail screen to the activity's onClick,
 * passing the clicked view; Butter Knife's debouncing base class filters rapid repeat clicks
 * before doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NeighberDetailClickAction extends DebouncingOnClickListener {

    NeighberDetailClickAction(NeignberRecommandDetailActivity_ViewBinding binding, NeignberRecommandDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final NeignberRecommandDetailActivity_ViewBinding binding;

    private final NeignberRecommandDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
