/*
 * Forwards a click to the tips adapter's otherCommunityListener with the captured position; that
 * listener is called without a null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistTipsSecondaryClickListener implements View.OnClickListener {
    final RegistTipsAdapter adapter;
    final int position;

    RegistTipsSecondaryClickListener(RegistTipsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.otherCommunityListener.onItemClick(view,this.position);

    }
}
