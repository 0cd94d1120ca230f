package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

class MessageTypeClickListener extends b_2 {
    final MessageTypeSelectActivity_ViewBinding binding;
    final MessageTypeSelectActivity activity;

    MessageTypeClickListener(MessageTypeSelectActivity_ViewBinding binding, MessageTypeSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
