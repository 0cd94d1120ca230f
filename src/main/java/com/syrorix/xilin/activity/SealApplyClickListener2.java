package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class SealApplyClickListener2 implements View.OnClickListener {
    final SealApplyActivity activity;

    SealApplyClickListener2(SealApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PublishSealApplyActivity.class);
        activity.startActivity(intent);
    }
}
