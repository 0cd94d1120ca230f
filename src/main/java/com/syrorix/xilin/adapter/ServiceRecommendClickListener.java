/*
 * Reports a click on a ServiceRecommandAdapter row to that adapter's listener, with the view and
 * the row position saved when the handler was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ServiceRecommendClickListener implements View.OnClickListener {
    final int position;

    ServiceRecommendClickListener(ServiceRecommandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final ServiceRecommandAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v,position);
    }
}
