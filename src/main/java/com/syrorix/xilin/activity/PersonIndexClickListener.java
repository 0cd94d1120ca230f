/*
 * Opens the publisher's profile page from a notification detail, reaching the screen through the
 * activity field of NotificationDetailResponseHandler.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PersonIndexClickListener implements View.OnClickListener {
    final NotificationDetailResponseHandler host;

    PersonIndexClickListener(NotificationDetailResponseHandler handler) {
        this.host = handler;
    }

    @Override
    public void onClick(View v) {
        // Only notices with source type 1 react; any other type ignores the click.
        if (this.host.activity.notice.getNotice().getSourceType() == 1) {
            // A publisher id of 0 opens nothing, and any other id is passed to
            // OtherPersonIndexActivity as the "id" extra.
            if (this.host.activity.notice.getNotice().getPublisher().getId() == 0) {
                return;
            }
            Intent intent = new Intent(this.host.activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", this.host.activity.notice.getNotice().getPublisher().getId());
            this.host.activity.startActivity(intent);
        }
    }
}
