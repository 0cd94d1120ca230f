/*
 * Relays clicks from the booking screen's bound views to BookingActivity.onClick, with
 * ButterKnife's debouncing base class dropping clicks that arrive in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BookingClickAction extends butterknife.internal.DebouncingOnClickListener {
    final BookingActivity_ViewBinding binding;
    final BookingActivity activity;
    BookingClickAction(BookingActivity_ViewBinding a, BookingActivity b) {
        super();
        binding = a;
        activity = b;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
