/*
 * Forwards a click on a row of OthersLinliFuwuListAdapter to that adapter's clickListener, passing
 * the view and the position captured when the row was bound.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class OthersFuwuClickListener implements View.OnClickListener {
    final int position;
    final OthersLinliFuwuListAdapter adapter;


    OthersFuwuClickListener(OthersLinliFuwuListAdapter adapter, int position) {
        this.position = position;
        this.adapter=adapter;
    }
    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view,position);
    }
}
