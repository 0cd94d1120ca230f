package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Item taps in the doc list do nothing.
 */
class EmptyItemClickListener5 implements ItemClickListener {
    final DocListResponseHandler activity;

    EmptyItemClickListener5(DocListResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
