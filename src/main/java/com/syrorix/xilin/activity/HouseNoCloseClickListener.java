/*
 * Click listener that finishes HouseNoManagementActivity whenever the view it is attached to is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class HouseNoCloseClickListener implements View.OnClickListener {
    final HouseNoManagementActivity activity;

    HouseNoCloseClickListener(HouseNoManagementActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
