/*
 * Forwards a click to BookingActivity.onClick; extending DebouncingOnClickListener means doClick
 * runs only for clicks the base class lets through, so rapid repeats are filtered out.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingClickListener2 extends DebouncingOnClickListener {
  final BookingActivity_ViewBinding binding;
  final BookingActivity activity;

  BookingClickListener2(BookingActivity_ViewBinding bookingActivity_ViewBinding, BookingActivity bookingActivity) {
    binding=bookingActivity_ViewBinding;
    activity=bookingActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
