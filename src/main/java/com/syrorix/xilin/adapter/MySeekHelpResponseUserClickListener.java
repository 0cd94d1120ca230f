/*
 * Forwards a click on a response user row to MySeekHelpResponseUsersAdapter's listener, with the
 * view and the position fixed at construction; the listener must already be set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MySeekHelpResponseUserClickListener
        implements View.OnClickListener {

    final MySeekHelpResponseUsersAdapter adapter;
    final int position;

    MySeekHelpResponseUserClickListener(MySeekHelpResponseUsersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }

}
