/*
 * Gives the service detail's list an item-click listener with an empty handler, so rows accept
 * taps but nothing happens.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Ignores item clicks. The owner is stored but never used.
 */
class ServiceDetailItemClickNoOpListener implements ItemClickListener {
    final ServiceDetailResponseHandler owner;

    @Override
    public void onItemClick(View view, int i) {
    }

    ServiceDetailItemClickNoOpListener(ServiceDetailResponseHandler owner) {
        this.owner = owner;
    }
}
