/*
 * Click listener that finishes CitySelectActivity when the bound view is tapped, closing the
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CitySelectCloseListener implements View.OnClickListener {
    final CitySelectActivity activity;

    CitySelectCloseListener(CitySelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
