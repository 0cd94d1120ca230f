/*
 * Click listener that closes the FabuYeweihuiHuiyijiluActivity given to its constructor and does
 * nothing else.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MeetingRecordFinishListener implements View.OnClickListener {
    final FabuYeweihuiHuiyijiluActivity activity;

    MeetingRecordFinishListener(FabuYeweihuiHuiyijiluActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
