/*
 * Opens a city picker on click. The picker is created from PositionActivity, and its pick result
 * goes to a CourtSelectionCallback that wraps this listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PositionLocateClickListener implements View.OnClickListener {
    final PositionActivity activity;

    PositionLocateClickListener(PositionActivity positionActivity) {
        this.activity = positionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        com.zaaach.citypicker.CityPicker selector = com.zaaach.citypicker.CityPicker.from(this.activity);
        // The pick listener is attached before show(), so a selection can reach
        // CourtSelectionCallback.
        selector.setOnPickListener(new CourtSelectionCallback(this));
        selector.show();
    }
}
