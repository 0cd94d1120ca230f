/*
 * Forwards a click on a YeweihuiNotificationListAdapter row to the adapter's listener, passing the
 * clicked view and the position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NotificationClickListener implements View.OnClickListener {
    final YeweihuiNotificationListAdapter adapter;
    final int position;

    NotificationClickListener(final YeweihuiNotificationListAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
