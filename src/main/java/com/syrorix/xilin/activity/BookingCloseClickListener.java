/*
 * Click listener that ends BookingActivity by calling finish() on it, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BookingCloseClickListener implements View.OnClickListener {
    final BookingActivity activity;

    BookingCloseClickListener(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
