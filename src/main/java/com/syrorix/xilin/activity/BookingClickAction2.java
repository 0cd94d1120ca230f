/*
 * Passes a debounced click from the booking screen's bound view on to the activity's onClick,
 * dropping rapid repeat taps before they arrive.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingClickAction2 extends DebouncingOnClickListener {
    final BookingActivity_ViewBinding binding;
    final BookingActivity activity;

    BookingClickAction2(BookingActivity_ViewBinding binding, BookingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
