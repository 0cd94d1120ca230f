/*
 * Sends the fixed value 1 to the HomePeopleListAdapter's clickListenerG, and does nothing when
 * that listener has not been set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleTypeOneClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;

    HomePeopleTypeOneClickListener(HomePeopleListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        if (adapter.clickListenerG != null) {
            adapter.clickListenerG.onItemClick(v, 1);
        }
    }
}
