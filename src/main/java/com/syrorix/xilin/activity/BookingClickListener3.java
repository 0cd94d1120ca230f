/*
 * Debounced click listener that hands each click it accepts to BookingActivity.onClick, passing
 * the clicked view along unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingClickListener3 extends DebouncingOnClickListener {
    final BookingActivity_ViewBinding binding;
    final BookingActivity activity;

    BookingClickListener3(BookingActivity_ViewBinding binding, BookingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
