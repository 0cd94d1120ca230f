/*
 * A Butter Knife debounced click handler that forwards each accepted click, with its view, to the
 * personal page activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPersonalClickAction2 extends butterknife.internal.DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickAction2(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
