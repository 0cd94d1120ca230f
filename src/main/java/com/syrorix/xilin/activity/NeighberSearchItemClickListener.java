/*
 * Opens the profile screen for the tapped search result, passing the user id of the item at the
 * clicked position in the activity's resultItems as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class NeighberSearchItemClickListener implements ItemClickListener {
    final NeighberSearchActivity activity;

    NeighberSearchItemClickListener(NeighberSearchActivity neighberSearchActivity) {
        activity = neighberSearchActivity;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", activity.resultItems.get(i).getUserId());
        activity.startActivity(intent);
    }
}
