/*
 * Delivers the step-detail request's reply to YeweihuiChoubeiStepActivity and ends the
 * pull-to-refresh on its notification list when the request finishes, whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.R;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Success passes the raw body to onDetailLoaded unparsed. Failure only shows a toast and leaves
 * the activity unchanged.
 */
class ChoubeiDetailCallback extends TextHttpResponseHandler {
    /**
     * Target of every callback: it receives the raw body, the failure toast and the refresh
     * completion.
     */
    final YeweihuiChoubeiStepActivity activity;
    ChoubeiDetailCallback (YeweihuiChoubeiStepActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String bodyString) {
        activity.onDetailLoaded(bodyString);
    }
    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable error) {
        // refreshComplete still runs after this toast, because onFinish follows failure too.
        Toast.makeText(activity,activity.getResources().getString(R.string.network_error_publish),Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onFinish() {
        // choubeiNotificationList.refreshComplete() runs ahead of super.onFinish().
        activity.choubeiNotificationList.refreshComplete();
        super.onFinish();
    }
}
