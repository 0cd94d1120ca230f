/*
 * Click handler for the list screen's add button that opens FabuYwhNotificationActivity with no
 * extras and leaves the list screen open below it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ZhishiAddClickListener implements View.OnClickListener {
    final YeweihuiZhishiListActivity activity;

    ZhishiAddClickListener(YeweihuiZhishiListActivity yeweihuiZhishiListActivity) {
        this.activity = yeweihuiZhishiListActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, FabuYwhNotificationActivity.class);
        this.activity.startActivity(intent);
    }
}
