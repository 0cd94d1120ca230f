/*
 * Handles item clicks in the list of the activity held by HomePeopleListResponseHandler. An entry
 * of type 2 or 4 whose UserProfile data allows modification opens
 * RegistedInformationPreviewOldActivity with that profile as the "data" extra; every other entry
 * is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.UserProfile;

class RegistedInfoItemClickListener implements ItemClickListener {
    final HomePeopleListResponseHandler activity;

    RegistedInfoItemClickListener(HomePeopleListResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Because of short-circuiting, the UserProfile cast is reached only for entries of type 2
        // or 4.
        if ((activity.activity.items.get(position).getType() == 2
                || activity.activity.items.get(position).getType() == 4)
                && ((UserProfile) activity.activity.items.get(position).getData()).isAllowModify()) {
            Intent intent = new Intent(activity.activity, RegistedInformationPreviewOldActivity.class);
            intent.putExtra("data", (UserProfile) activity.activity.items.get(position).getData());
            activity.activity.startActivity(intent);
        }
    }
}
