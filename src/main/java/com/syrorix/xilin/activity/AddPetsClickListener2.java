/*
 * Debounced click handler: the DebouncingOnClickListener base calls doClick, which passes the
 * tapped view straight to AddPetsActivity.onClick, so the activity decides what happens.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddPetsClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final AddPetsActivity_ViewBinding binding;
  final AddPetsActivity activity;

  AddPetsClickListener2(AddPetsActivity_ViewBinding binding, AddPetsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
