package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends every bound click, with its view, to the activity's onClick.
 */
class NewLoginClickBinding extends b_2 {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginClickBinding(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
