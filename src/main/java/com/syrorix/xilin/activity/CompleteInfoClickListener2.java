package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Forwards each bound click, with its view, to activity.onClick.
 */
class CompleteInfoClickListener2 extends butterknife.a.b_2 {
    final CompleteInfoActivity_ViewBinding binding;
    final CompleteInfoActivity activity;

    CompleteInfoClickListener2(CompleteInfoActivity_ViewBinding binding, CompleteInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
