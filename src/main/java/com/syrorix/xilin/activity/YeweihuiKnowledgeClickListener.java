/*
 * Click listener on the committee preparation step screen that opens YeweihuiKnoledgeActivity with
 * a plain start, expecting no result.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiKnowledgeClickListener implements View.OnClickListener {
    final YeweihuiChoubeiStepActivity activity;

    YeweihuiKnowledgeClickListener(YeweihuiChoubeiStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, YeweihuiKnoledgeActivity.class);
        activity.startActivity(intent);

    }
}
