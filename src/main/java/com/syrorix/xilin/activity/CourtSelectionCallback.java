/*
 * Acts as the city-picker callback for the court selection screen, reaching the activity through
 * the PositionLocateClickListener it was created with. Picking a city shows its name in the title,
 * stores its code and resets the court list. Cancelling stops location and shows a toast, and
 * asking to locate starts the location client.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.adapter.CourtSelectAdapter;

class CourtSelectionCallback implements com.zaaach.citypicker.adapter.OnPickListener {
    final PositionLocateClickListener host;

    CourtSelectionCallback(PositionLocateClickListener positionlocateclicklistener) {
        host = positionlocateclicklistener;

    }

    @Override
    public void onPick(int position, com.zaaach.citypicker.model.City selected) {//点击选中
        host.activity.title.setRightText(selected.getName());
        host.activity.cityCode = selected.getCode();
        // A fresh adapter built with null arguments replaces the list that belonged to the
        // previously chosen city.
        host.activity.courtList.setAdapter(new CourtSelectAdapter(null, null));//初始化选中列表
    }

    @Override
    public void onCancel() {
        if (host.activity.locationClient != null) {
            host.activity.locationClient.stop();
        }
        Toast.makeText(host.activity.getApplicationContext(), "取消选择", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocate() {
        host.activity.locationClient.start();
    }
}
