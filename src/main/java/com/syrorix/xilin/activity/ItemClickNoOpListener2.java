package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Ignores item clicks. The owner is stored but never used.
 */
class ItemClickNoOpListener2 implements ItemClickListener {
    final ServiceDetailResponseHandler owner;

    @Override
    public void onItemClick(View view, int i) {
    }

    ItemClickNoOpListener2(ServiceDetailResponseHandler owner) {
        this.owner = owner;
    }
}
