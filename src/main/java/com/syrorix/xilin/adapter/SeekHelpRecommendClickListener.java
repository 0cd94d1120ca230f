/*
 * Passes a click on a recommended row, with the position given to the constructor, to the item
 * listener of SeekHelpRecommendAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class SeekHelpRecommendClickListener implements View.OnClickListener {
    final SeekHelpRecommendAdapter adapter;
    final int position;

    SeekHelpRecommendClickListener(SeekHelpRecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
