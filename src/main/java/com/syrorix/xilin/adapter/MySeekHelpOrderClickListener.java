/*
 * Click handler that passes a tap to the MySeekHelpOrderListAdapter's listener, together with the
 * row position fixed when this handler was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

@SuppressWarnings("all")
class MySeekHelpOrderClickListener implements View.OnClickListener {
    final MySeekHelpOrderListAdapter adapter;
    final int position;

    MySeekHelpOrderClickListener(MySeekHelpOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
