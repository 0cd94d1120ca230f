package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.R;

import f.n.a.a.z;
import g.a.a.a.e_2;

/**
 * Success passes the raw body to onDetailLoaded unparsed. Failure only shows a toast and leaves
 * the activity unchanged.
 */
class ChoubeiStepCallback2 extends z {
    final YeweihuiChoubeiStepActivity activity;
    ChoubeiStepCallback2 (YeweihuiChoubeiStepActivity activity) {
        this.activity=activity;
    }
    @Override
    public void a(int statusCode, e_2[] headers, String bodyString) {
        activity.onDetailLoaded(bodyString);
    }
    @Override
    public void a(int i, e_2[] headers, String responseString, Throwable error) {
        Toast.makeText(activity,activity.getResources().getString(R.string.network_error_publish),Toast.LENGTH_SHORT).show();
    }
    @Override
    public void j() {
        super.j();
    }
    @Override
    public void i() {
        // choubeiNotificationList.B() runs ahead of super.i().
        activity.choubeiNotificationList.B();
        super.i();
    }
}
