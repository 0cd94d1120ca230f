/*
 * Opens FileUploadActivity to attach files to the notification, passing maxSize 4 and the current
 * attachmentList; the result comes back to the activity under request code 546.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class YwhNotificationUploadListener implements View.OnClickListener{
    final FabuYwhNotificationActivity activity;

    YwhNotificationUploadListener(FabuYwhNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FileUploadActivity.class);
        intent.putExtra("maxSize",4);
        intent.putExtra("data",(Serializable)activity.attachmentList);
        activity.startActivityForResult(intent,546);
    }
}
