/*
 * Forwards a click on a MyEnjoyServiceAdapter row to that adapter's listener, along with the view
 * and the position captured when the handler was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class EnjoyServiceClickListener implements View.OnClickListener {

    EnjoyServiceClickListener(MyEnjoyServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final MyEnjoyServiceAdapter adapter;

    final int position;

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v,position);
    }
}
