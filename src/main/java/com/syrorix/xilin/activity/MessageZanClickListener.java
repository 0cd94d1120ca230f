/*
 * Opens MessageZanListActivity for the message shown by the owning callback's activity. It passes
 * that activity's "id" extra (default 0), type 4 and the title "赞".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class MessageZanClickListener implements View.OnClickListener {
    private NeighberRecommandDetailCallback owner;

    MessageZanClickListener(NeighberRecommandDetailCallback a) {
        owner = a;
    }

    @Override
    public void onClick(View view) {
        Intent zanList = new Intent(owner.activity, MessageZanListActivity.class);
        zanList.putExtra("id", owner.activity.getIntent().getIntExtra("id", 0));
        zanList.putExtra("type", 4);
        zanList.putExtra("title", "赞");
        owner.activity.startActivity(zanList);
    }
}
