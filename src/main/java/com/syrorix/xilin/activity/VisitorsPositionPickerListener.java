package com.syrorix.xilin.activity;

import android.view.View;

class VisitorsPositionPickerListener implements View.OnClickListener {
    final VisitorsPositionSelectActivity activity;

    VisitorsPositionPickerListener(VisitorsPositionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new court dialog is built on each click, with its callback set before b() is called.
        f.v.a.a_2 courtDialog = f.v.a.a_2.a(activity);
        courtDialog.a(new CourtSelectCallbackListener(this));
        courtDialog.b();
    }
}
