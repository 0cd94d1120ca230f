/*
 * A Butter Knife debounced click handler for the neighbour recommendation detail screen; each
 * accepted click goes to the activity's onClick with the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RecommandDetailClickAction extends butterknife.internal.DebouncingOnClickListener {
    final NeignberRecommandDetailActivity_ViewBinding binding;
    final NeignberRecommandDetailActivity activity;

    RecommandDetailClickAction(NeignberRecommandDetailActivity_ViewBinding binding, NeignberRecommandDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
