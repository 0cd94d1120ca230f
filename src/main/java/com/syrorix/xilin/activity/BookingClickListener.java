/*
 * Debounced click handler that forwards each accepted click on a bound view to the booking
 * activity's onClick, passing the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingClickListener extends DebouncingOnClickListener {
    final BookingActivity_ViewBinding binding;
    final BookingActivity target;
    BookingClickListener(BookingActivity_ViewBinding binding,BookingActivity target) {
        this.binding=binding;
        this.target=target;
    }
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
