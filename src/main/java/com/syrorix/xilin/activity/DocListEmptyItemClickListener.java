/*
 * Gives the doc list an item click listener whose handler has an empty body. The stored handler
 * reference is never read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Item taps in the doc list do nothing.
 */
class DocListEmptyItemClickListener implements ItemClickListener {
    final DocListResponseHandler activity;

    DocListEmptyItemClickListener(DocListResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
