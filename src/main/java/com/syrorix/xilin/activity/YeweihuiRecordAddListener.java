/*
 * Click handler that opens FabuYeweihuiHuiyijiluActivity from the list; no extras are passed to
 * it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiRecordAddListener implements View.OnClickListener {
    final YeweihuiHuiyijiluListActivity activity;

    YeweihuiRecordAddListener(YeweihuiHuiyijiluListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FabuYeweihuiHuiyijiluActivity.class);
        activity.startActivity(intent);
    }
}
