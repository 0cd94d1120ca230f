/*
 * Loads the list of mutual-help orders into the activity's refreshable list. The parsed response
 * is stored on the activity as orderList before its status is checked. Only status "200" installs
 * a new MyEnjoyServiceAdapter with a ServiceItemClickListener.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.MyEnjoyServiceAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class EnjoyServiceResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final EnjoyServiceActivity activity;

    EnjoyServiceResponseHandler(EnjoyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        // Failure also calls myServiceProviderList.refreshComplete(), matching the final step of the success
        // handler.
        activity.myServiceProviderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // orderList is replaced even when status is not "200", so later reads see the failed
            // response; if the constructor throws JSONException, the previous value stays.
            activity.orderList = new MutualHelpListResponse2(responseString);
            if (!TextUtils.equals("200", activity.orderList.getStatus())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.orderList.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                // Each success sets a fresh adapter rather than updating the old one;
                // ServiceItemClickListener receives this handler, which gives it the activity.
                activity.myServiceProviderList.setAdapter(new MyEnjoyServiceAdapter(
                        activity.orderList.getMutualHelps(), new ServiceItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        // This runs after the try/catch, so non-200 replies and parse errors also end the refresh.
        activity.myServiceProviderList.refreshComplete();
    }
}
