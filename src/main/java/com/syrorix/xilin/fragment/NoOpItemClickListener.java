/*
 * Item click listener whose onItemClick does nothing for any view or position; it only keeps the
 * callback passed in.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class NoOpItemClickListener implements ItemClickListener {

    final SeekHelpOrderDetailCallback callback;

    NoOpItemClickListener(SeekHelpOrderDetailCallback callback){
        this.callback=callback;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

}
