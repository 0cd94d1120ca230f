package com.syrorix.xilin.activity;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final QiuzhuActivity activity;

    CloseClickListener2(QiuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
