/*
 * Click listener that opens OtherPersonIndexActivity for the shared message's author, passing that
 * user's id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OpenPersonIndexListener implements View.OnClickListener {

    final MessageDetailActivity activity;

    OpenPersonIndexListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", activity.sharedMessage.getData().getUser().getId());
        activity.startActivity(intent);
    }
}
