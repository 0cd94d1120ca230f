/*
 * Forwards each click that passes Butter Knife's debouncing, with its view, to
 * RegistActivity.onloginClick; rapid repeat clicks are filtered out by the base class.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistLoginClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    RegistLoginClickListener2(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onloginClick(view);
    }
}
