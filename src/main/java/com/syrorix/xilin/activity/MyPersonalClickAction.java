/*
 * Forwards each click on the personal page to the activity's onClick with the clicked view; the
 * Butter Knife debouncing base class ignores quick repeat clicks first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalClickAction extends DebouncingOnClickListener {

    MyPersonalClickAction(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final MyPersonalActivity_ViewBinding binding;

    private final MyPersonalActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
