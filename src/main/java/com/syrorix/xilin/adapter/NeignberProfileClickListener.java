/*
 * Opens the profile screen of the user behind a recommended-neighbour location item, passing that
 * user's id as the "id" extra.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.LocationItem;

class NeignberProfileClickListener implements View.OnClickListener {
    final NeignberRecommandDetailAdapter adapter;
    final LocationItem info;

    NeignberProfileClickListener(NeignberRecommandDetailAdapter adapter, LocationItem info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        intent.putExtra("id", info.getLocation().getUser().getId());
        // The clicked view's context starts the activity, so nothing beyond the captured item is
        // needed; the item must have a location with a user.
        v.getContext().startActivity(intent);
    }
}
