package com.syrorix.xilin.activity;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final MyCallPoliceListActivity activity;

    BackClickListener2(MyCallPoliceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
