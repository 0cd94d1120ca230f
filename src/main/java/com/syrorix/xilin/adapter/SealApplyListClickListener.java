/*
 * Forwards a click to the seal-apply adapter's listener with the captured position, and does
 * nothing while that listener is null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class SealApplyListClickListener implements View.OnClickListener {
    final SealApplyListAdapter adapter;
    final int position;

    SealApplyListClickListener(SealApplyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        if (adapter.listener!=null){
            adapter.listener.onItemClick(view,position);
        }

    }
}
