/*
 * Re-runs activity.loadDetail when a PUBLISHED_FUWU broadcast arrives and ignores every other
 * action.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceDetailReceiver extends BroadcastReceiver {
    final ServiceDetailActivity activity;

    ServiceDetailReceiver(ServiceDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first makes an intent with no action compare false instead of
        // throwing.
        if ("android.intent.action.PUBLISHED_FUWU".equals(intent.getAction())) {
            activity.loadDetail();
        }
    }
}
