/*
 * Opens the like list for the item behind ServiceDetailResponseHandler's screen. It passes that
 * screen's "id" extra (0 if absent), type 2 and a title.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ZanListClickListener implements View.OnClickListener {
    final ServiceDetailResponseHandler activity;

    ZanListClickListener(ServiceDetailResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MessageZanListActivity.class);
        intent.putExtra("id", activity.activity.getIntent().getIntExtra("id", 0));
        intent.putExtra("type", 2);
        intent.putExtra("title", "赞");
        activity.activity.startActivity(intent);
    }
}
