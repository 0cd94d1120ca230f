/*
 * Lets the visitor pick a court with a CityPicker dialog.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorsPositionPickerListener implements View.OnClickListener {
    final VisitorsPositionSelectActivity activity;

    VisitorsPositionPickerListener(VisitorsPositionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new picker is built from the activity on each click, and CourtSelectCallbackListener
        // receives the choice.
        com.zaaach.citypicker.CityPicker courtDialog = com.zaaach.citypicker.CityPicker.from(activity);
        courtDialog.setOnPickListener(new CourtSelectCallbackListener(this));
        courtDialog.show();
    }
}
