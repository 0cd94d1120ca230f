/*
 * Relays debounced clicks from TousuProcessNewActivity's bound views to its onViewClicked handler,
 * and ButterKnife's base class drops clicks that come in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuProcessClickAction extends butterknife.internal.DebouncingOnClickListener {
    final TousuProcessNewActivity_ViewBinding binding;
    final TousuProcessNewActivity activity;
    TousuProcessClickAction(TousuProcessNewActivity_ViewBinding a, TousuProcessNewActivity b) {
        super();
        binding = a;
        activity = b;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
