/*
 * Butter Knife debounced click adapter that passes each accepted click's view to
 * MyPersonalActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPersonalClickListener4 extends butterknife.internal.DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickListener4(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
