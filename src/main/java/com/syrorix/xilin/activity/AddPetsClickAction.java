/*
 * Forwards a debounced click from the generated view binding to the activity's onClick, so rapid
 * repeat taps are dropped before they reach the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddPetsClickAction extends butterknife.internal.DebouncingOnClickListener {
    final AddPetsActivity_ViewBinding binding;
    final AddPetsActivity activity;

    AddPetsClickAction(AddPetsActivity_ViewBinding binding, AddPetsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
