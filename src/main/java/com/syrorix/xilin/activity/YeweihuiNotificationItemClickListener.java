/*
 * Opens the notification detail for the clicked row. It passes the notice id found at that
 * position in the activity's noticeDataCopy, and forwards the activity's own "type" extra, which
 * defaults to 0 when absent.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiNotificationItemClickListener implements ItemClickListener {
    final NotificationListResponseHandler host;

    YeweihuiNotificationItemClickListener(NotificationListResponseHandler callback) {
        host = callback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(host.activity, YeweihuiNotificationDetailActivity.class);
        intent.putExtra("id", host.activity.noticeDataCopy.getNotices().get(position).getId());
        intent.putExtra("type", host.activity.getIntent().getIntExtra("type", 0));
        host.activity.startActivity(intent);
    }
}
