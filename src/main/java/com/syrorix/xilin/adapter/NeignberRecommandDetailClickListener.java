/*
 * Passes a click to the recommendation-detail adapter's listener along with the position captured
 * at construction; that listener is called without a null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NeignberRecommandDetailClickListener implements View.OnClickListener {
    final NeignberRecommandDetailAdapter adapter;
    final int position;

    NeignberRecommandDetailClickListener(NeignberRecommandDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
         adapter.listener.onItemClick(view,this.position);
    }
}
