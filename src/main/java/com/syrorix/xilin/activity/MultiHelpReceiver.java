/*
 * Broadcast receiver that keeps a MultiHelpNewActivity reference and, on each broadcast, compares
 * the intent's action with the push-message data-changed action.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MultiHelpReceiver extends BroadcastReceiver {
    final MultiHelpNewActivity activity;

    MultiHelpReceiver(MultiHelpNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The result of the action check is not used
        "android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction());
    }
}
