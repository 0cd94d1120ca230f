/*
 * Click listener that starts NeighberSearchActivity from MyNeigberListActivity with a plain
 * intent: no extras are passed and no result is awaited.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class MyNeighborSearchClickListener implements View.OnClickListener{
    final MyNeigberListActivity activity;

    MyNeighborSearchClickListener(MyNeigberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NeighberSearchActivity.class);
        activity.startActivity(intent);
    }
}
