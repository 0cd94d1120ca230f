/*
 * Handles the filter button on YeweihuiKaiqiVerifyDetailActivity by showing the activity's date
 * picker dialog fragment through its support fragment manager, under the tag "all".
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiFilterClickListener implements View.OnClickListener {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    YeweihuiKaiqiFilterClickListener(YeweihuiKaiqiVerifyDetailActivity yeweihuikaiqiverifydetailactivity) {

        activity = yeweihuikaiqiverifydetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.datePicker.show(activity.getSupportFragmentManager(), "all");
    }
}
