/*
 * Relays debounced clicks from VisitorFaceRegistActivity's bound views to its onViewClicked
 * handler, and ButterKnife's base class drops clicks arriving in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorFaceRegistClickAction extends butterknife.internal.DebouncingOnClickListener {
    final VisitorFaceRegistActivity_ViewBinding binding;
    final VisitorFaceRegistActivity activity;
    VisitorFaceRegistClickAction(VisitorFaceRegistActivity_ViewBinding a, VisitorFaceRegistActivity b) {
        super();
        binding = a;
        activity = b;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
