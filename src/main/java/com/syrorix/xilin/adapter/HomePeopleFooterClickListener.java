/*
 * Footer click handler forwarding the clicked view and its stored position to the people adapter's
 * clickListenerF.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleFooterClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleFooterClickListener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.clickListenerF.onItemClick(v, this.position);
    }
}
