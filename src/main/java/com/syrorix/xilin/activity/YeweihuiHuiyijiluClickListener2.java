/*
 * Implements View.OnClickListener for YeweihuiHuiyijiluListActivity with an empty onClick body, so
 * a click changes nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiHuiyijiluClickListener2 implements View.OnClickListener {
    final YeweihuiHuiyijiluListActivity activity;

    YeweihuiHuiyijiluClickListener2(YeweihuiHuiyijiluListActivity yeweihuiHuiyijiluListActivity) {
        this.activity = yeweihuiHuiyijiluListActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
