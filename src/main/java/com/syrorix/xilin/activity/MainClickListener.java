/*
 * Debounced click listener that sends each accepted click and its view to MainActivity.onMyClick;
 * Butterknife's base class drops repeat clicks that arrive too quickly.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MainClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;
    MainClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity mainActivity) {
        this.binding = mainActivity_viewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onMyClick(view);
    }
}
