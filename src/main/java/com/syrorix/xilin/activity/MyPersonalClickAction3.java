package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalClickAction3 extends DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickAction3(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
