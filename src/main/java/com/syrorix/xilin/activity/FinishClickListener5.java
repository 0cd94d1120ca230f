package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler whose only action is to finish MainActivity.
 */
class FinishClickListener5 implements View.OnClickListener {

    final MainActivity activity;

    FinishClickListener5(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
