package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends every bound click, with its view, to the activity's onClick.
 */
class MyPersonalClickBinding extends b_2 {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickBinding(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
