/*
 * Opens MessageZanListActivity for the current message. The id comes from the intent that started
 * the detail activity, not from the loaded message, so the list works even before the message data
 * arrives.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class MessageDetailZanListClickListener implements View.OnClickListener {
    final MessageDetailCallback owner;

    MessageDetailZanListClickListener(MessageDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Opens the like list for this message, passing its id (0 if absent) with type 1.
        Intent intent2 = new Intent(owner.activity,MessageZanListActivity.class);
        intent2.putExtra("id" , owner.activity.getIntent().getIntExtra("id",0));
        intent2.putExtra("type",1);
        intent2.putExtra("title","赞");
        owner.activity.startActivity(intent2);
    }
}
