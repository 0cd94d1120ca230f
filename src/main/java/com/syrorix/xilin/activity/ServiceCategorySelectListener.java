/*
 * Item-click listener for the service-category list loaded by
 * ServiceCategorySelectResponseHandler; it reads the tapped entry from the activity's listResponse
 * and finishes with it as the result.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * returns the tapped item's "id" and "des" with RESULT_OK and closes the screen
 */
class ServiceCategorySelectListener implements ItemClickListener {
    /**
     * The handler whose activity holds listResponse, which must be loaded before any row can be
     * tapped.
     */
    final ServiceCategorySelectResponseHandler owner;

    ServiceCategorySelectListener(ServiceCategorySelectResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent();
        // pos indexes listResponse.getList() directly, so the shown list must use the same order
        intent.putExtra("id", owner.activity.listResponse.getList().get(pos).getId());
        intent.putExtra("des", owner.activity.listResponse.getList().get(pos).getDescription());
        // The returned id is the entry's own getId, unlike ServiceCategoryClickListener, which
        // returns the position.
        owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.activity.finish();
    }
}
