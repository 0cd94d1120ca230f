/*
 * Opens the map screen for the contact held by the owning callback's activity, passing its
 * latitude, longitude and position name as extras under the keys lat, lon and positionname.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class BaiduMapClickListener implements View.OnClickListener {
    final NeighberRecommandDetailCallback owner;

    BaiduMapClickListener(NeighberRecommandDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(owner.activity,BaiduMapViewActivity.class);
        intent.putExtra("lat",owner.activity.contactInfo.getData().getLat());
        intent.putExtra("lon",owner.activity.contactInfo.getData().getLon());
        intent.putExtra("positionname",owner.activity.contactInfo.getData().getPositionName());
        owner.activity.startActivity(intent);
    }
}
