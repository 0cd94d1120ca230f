/*
 * Handles the city picker's three outcomes for the visitor court screen: a pick shows the city
 * name in the title, stores its code and resets the court list, cancel shows a short toast, and
 * locate starts the activity's location client.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.adapter.CourtSelectAdapter;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

class CourtSelectCallbackListener implements OnPickListener {
  final VisitorsPositionPickerListener owner;

  CourtSelectCallbackListener(final VisitorsPositionPickerListener visitorsPositionPickerListener) {
    this.owner = visitorsPositionPickerListener;
  }

  @Override public void onPick(final int index, final City selected) {
    owner.activity.title.setRightText(selected.getName());
    owner.activity.cityCode = selected.getCode();
    // The list gets a new adapter built with two nulls, so the courts shown for the previous city
    // are dropped.
    owner.activity.courtList.setAdapter(new CourtSelectAdapter(null, null));
  }

  @Override public void onCancel() {
    Toast.makeText(owner.activity.getApplicationContext(), "取消选择",
        Toast.LENGTH_SHORT).show();
  }

  @Override public void onLocate() {
    owner.activity.locationClient.start();
  }
}
