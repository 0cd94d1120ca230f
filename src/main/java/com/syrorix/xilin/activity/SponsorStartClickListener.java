/*
 * Click listener that starts YeweihuiChoubeiActivity from SponsorListActivity with no extras,
 * without finishing the list activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class SponsorStartClickListener implements View.OnClickListener {

    final SponsorListActivity activity;

    SponsorStartClickListener(SponsorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, YeweihuiChoubeiActivity.class);
        activity.startActivity(intent);
    }
}
