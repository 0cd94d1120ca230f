/*
 * Butter Knife debounced click listener for MyPersonalActivity; each accepted click goes to the
 * activity's onClick with the clicked view, and rapid repeat clicks are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPersonalClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickListener3(MyPersonalActivity_ViewBinding myPersonalActivity_ViewBinding, MyPersonalActivity myPersonalActivity) {
        super();
        this.binding = myPersonalActivity_ViewBinding;
        this.activity = myPersonalActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
