/*
 * Click listener that finishes OtherPersonIndexActivity when tapped, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OtherPersonCloseListener implements View.OnClickListener {
    final OtherPersonIndexActivity activity;

    OtherPersonCloseListener(OtherPersonIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
