/*
 * Forwards a click on a small home picture to the adapter's clickListener with the position it was
 * created for.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomeSmallPicClickListener implements View.OnClickListener {
    final HomeSamllPicAdapter adapter;
    final int position;

    HomeSmallPicClickListener(HomeSamllPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }
}
