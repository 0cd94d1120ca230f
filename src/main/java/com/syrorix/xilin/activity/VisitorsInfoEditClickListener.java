package com.syrorix.xilin.activity;

import android.view.View;

class VisitorsInfoEditClickListener implements View.OnClickListener {
    final VisitorsInformationEditActivity activity;

    VisitorsInfoEditClickListener(VisitorsInformationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is no debouncing, so repeated taps ask for the contact picker repeatedly.
        activity.checkContactsPermission();
    }
}
