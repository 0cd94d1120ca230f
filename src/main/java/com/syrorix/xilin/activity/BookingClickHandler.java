/*
 * Click handler built on ButterKnife's debouncing listener: each click that passes the debounce
 * reaches doClick, which hands the clicked view to the booking activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingClickHandler extends DebouncingOnClickListener {
    final BookingActivity_ViewBinding binding;
    final BookingActivity activity;

    BookingClickHandler(BookingActivity_ViewBinding binding, BookingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
