/*
 * Opens the detail screen for a tapped call-police record, reading the list through the response
 * handler's activity and passing the chosen element as the "data" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class CallThePoliceItemListener implements ItemClickListener {
    final MyCallPoliceListResponseHandler owner;
    CallThePoliceItemListener(final MyCallPoliceListResponseHandler MyCallPoliceListResponseHandler){
            owner=MyCallPoliceListResponseHandler;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, CallThePoliceDetailActivity.class);
        // position indexes callPoliceInfo's current list, so that list must match the rows on
        // screen; the element is cast to Serializable so putExtra accepts it.
        intent.putExtra("data", (Serializable) owner.activity.callPoliceInfo.getList().get(position));
        owner.activity.startActivity(intent);

    }
}
