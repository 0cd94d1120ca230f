/*
 * Handles the reply of a request made from YeweihuiInfomationActivity. A ret of "200" shows a
 * position-changed toast ("职位修改成功！") and refreshes communityMembersList. Any other ret shows a
 * request-failed toast, and network or parse failures show their own error toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class InfomationCallback extends TextHttpResponseHandler {
    final YeweihuiInfomationActivity activity;

    InfomationCallback(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the network-error text, for example the message
        // followed by 500.
        Toast.makeText(activity, activity.getResources().getString(R.string.error_net) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            IdResponse response = new IdResponse(s);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "职位修改成功！", Toast.LENGTH_SHORT).show();
                // The list is refreshed only after a confirmed success, so it shows the server's
                // updated positions.
                activity.communityMembersList.refresh();


            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        }
    }
}
