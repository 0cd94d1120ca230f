/*
 * Butter Knife click adapter for NeignberRecommandDetailActivity. DebouncingOnClickListener drops
 * rapid repeat taps, and each accepted click passes the tapped view to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NeignberRecommandClickListener extends DebouncingOnClickListener {
    final NeignberRecommandDetailActivity_ViewBinding binding;
    final NeignberRecommandDetailActivity activity;

    NeignberRecommandClickListener(NeignberRecommandDetailActivity_ViewBinding binding, NeignberRecommandDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
