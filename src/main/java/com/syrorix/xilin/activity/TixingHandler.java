/*
 * Handler bound to the given looper. On a message whose what is 291, it hides the activity's
 * progress dialog, shows a sent-success toast and finishes the activity; any other message is
 * ignored.
 */
package com.syrorix.xilin.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class TixingHandler extends Handler{
    final YeweihuiTixingGuanliyuanActivity activity;

    TixingHandler(YeweihuiTixingGuanliyuanActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 291){
            activity.hideProgressDialog();
            Toast.makeText(activity,"发送成功！",Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
