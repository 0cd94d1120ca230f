/*
 * Forwards each click that passes ButterKnife's debounce to NewCourtConfirmActivity.onClick(view),
 * so all the click handling stays in the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewCourtConfirmClickListener4 extends butterknife.internal.DebouncingOnClickListener {
    final NewCourtConfirmActivity_ViewBinding binding;

    final NewCourtConfirmActivity activity;

    NewCourtConfirmClickListener4(NewCourtConfirmActivity_ViewBinding binding, NewCourtConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
