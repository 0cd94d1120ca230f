/*
 * Handler bound to the given looper. On a message with what equal to 291 it hides progress, shows
 * a success toast and finishes the activity; every other message is ignored.
 */
package com.syrorix.xilin.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class NotifySendHandler extends Handler {

    final YeweihuiTongzhiGuanliyuanActivity activity;

    NotifySendHandler(YeweihuiTongzhiGuanliyuanActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 291) {
            activity.dismissProgress();
            Toast.makeText(activity, "发送成功！", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
