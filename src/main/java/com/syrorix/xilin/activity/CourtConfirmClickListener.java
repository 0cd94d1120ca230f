/*
 * Click listener that asks the court confirm activity to load the community registration on any
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CourtConfirmClickListener implements View.OnClickListener {
    final CourtConfirmActivity activity;
    CourtConfirmClickListener(CourtConfirmActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.loadCommunityRegister();
    }
}
