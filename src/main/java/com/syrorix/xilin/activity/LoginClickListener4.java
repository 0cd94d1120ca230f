package com.syrorix.xilin.activity;

import android.view.View;

class LoginClickListener4 extends butterknife.internal.DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding bindingRef;
    final NewRegistActivity activity;

    /**
     * Clicks are forwarded unchanged to the activity's onloginClick.
     */
    LoginClickListener4(NewRegistActivity_ViewBinding binding, NewRegistActivity activity) {
        bindingRef = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onloginClick(view);
    }
}
