/*
 * Sends the fixed value 2 to the HomePeopleListAdapter's clickListenerG, and does nothing when
 * that listener has not been set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleTypeTwoClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;

    HomePeopleTypeTwoClickListener(HomePeopleListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        if (adapter.clickListenerG != null) {
            adapter.clickListenerG.onItemClick(v, 2);
        }
    }
}
