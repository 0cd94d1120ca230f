package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiTousujianyiClickListener2 implements View.OnClickListener {
    final TousujianyiDetailCallback holder;

    YeweihuiTousujianyiClickListener2(TousujianyiDetailCallback callback) {
        holder = callback;
    }

    @Override
    public void onClick(View view) {
        // A missing "id" extra sends 0. The 2 is passed to publishAttitude unchanged.
        holder.activity.publishAttitude(holder.activity.getIntent().getIntExtra("id", 0), 2);
    }
}
