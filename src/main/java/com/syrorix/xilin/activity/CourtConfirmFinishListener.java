/*
 * Click handler that finishes the CourtConfirmActivity passed to its constructor, whichever view
 * raised the click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CourtConfirmFinishListener implements View.OnClickListener{

    final CourtConfirmActivity activity;

    CourtConfirmFinishListener(CourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
