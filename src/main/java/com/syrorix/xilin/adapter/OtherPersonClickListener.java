/*
 * Opens OtherPersonIndexActivity for the user of one shared-message item when its view is clicked.
 * The user id is passed under the "id" extra.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.ShareMessageData;

class OtherPersonClickListener implements View.OnClickListener {
    final SharedMessageAdapter adapter;
    final ShareMessageData.ShareMessageItem item;

    OtherPersonClickListener(SharedMessageAdapter adapter, ShareMessageData.ShareMessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The activity is started from the clicked view's own context.
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        intent.putExtra("id", item.getUser().getId());
        v.getContext().startActivity(intent);
    }
}
