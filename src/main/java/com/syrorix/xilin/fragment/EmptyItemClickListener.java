/*
 * Item click listener for MySeekHelpOrderAcceptDetailFragment whose onItemClick does nothing, so
 * taps on rows have no effect.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class EmptyItemClickListener implements ItemClickListener {
    final MySeekHelpOrderAcceptDetailFragment fragment;


    EmptyItemClickListener(MySeekHelpOrderAcceptDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
