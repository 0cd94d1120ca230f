/*
 * Relays debounced clicks from NewRegistActivity's bound views to its onloginClick handler, and
 * ButterKnife's base class drops clicks that come in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewRegistActivityClickAction extends butterknife.internal.DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding binding;
    final NewRegistActivity activity;
    NewRegistActivityClickAction(NewRegistActivity_ViewBinding a, NewRegistActivity b) {
        super();
        binding = a;
        activity = b;
    }

    @Override
    public void doClick(View v) {
        activity.onloginClick(v);
    }
}
