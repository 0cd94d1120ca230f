package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound click to RegistActivity.onloginClick; the binding field is stored but not
 * read here.
 */
class RegistLoginClickListener extends b_2 {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    RegistLoginClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onloginClick(view);
    }
}
