/*
 * Butter Knife listener bound through NewRegistActivity_ViewBinding. The filtering of repeat
 * clicks is left to the base class, and the stored binding is never read.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewRegistLoginNowClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding bindingRef;
    final NewRegistActivity activity;

    /**
     * Clicks are forwarded unchanged to the activity's onloginClick.
     */
    NewRegistLoginNowClickListener(NewRegistActivity_ViewBinding binding, NewRegistActivity activity) {
        bindingRef = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onloginClick(view);
    }
}
