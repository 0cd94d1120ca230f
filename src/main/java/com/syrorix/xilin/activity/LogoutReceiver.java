/*
 * On USER_FORCE_LOGOUT it marks the application as not initialized, shows a toast, clears the
 * stored step and tocken values and finishes its activity. Any other action is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.util.SpUtil;

class LogoutReceiver extends BroadcastReceiver {
    final AuthBaseActivity activity;
    LogoutReceiver(AuthBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_FORCE_LOGOUT".equals(intent.getAction())) {
            SyrorixApplication.getInstance().initialized = false;
            Toast.makeText(activity, "您的登录凭证已过期，请重新登录！", Toast.LENGTH_LONG).show();

            // only the first receiver opens the login screen
            if (SyrorixApplication.pendingCounter.incrementAndGet() == 1) {
                Intent i = new Intent(activity, NewLoginActivity.class);
                activity.startActivity(i);
            }

            SpUtil.putString(activity, "step", 0);
            SpUtil.putString(activity, "tocken", "");
            // Every receiver finishes its own activity, whether or not it opened the login screen.
            activity.finish();
        }
    }
}
