/*
 * HTTP response handler that records how many communities await verification. On a "200" ret, the
 * size of the response's needVerifyCommunities list is written to slot 4 of MainActivity's
 * tabClickCounts. Other ret values, parse errors and network failures leave that slot unchanged
 * and show nothing to the user.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.bean.VerifyStatusResponse;

import org.json.JSONException;

class MainActivityUnreadCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MainActivity activity;

    MainActivityUnreadCallback(MainActivity owner){
        super();
        activity = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            VerifyStatusResponse response = new VerifyStatusResponse(responseString);
            if(TextUtils.equals("200", response.getRet())){
                // Only the count is kept, not the list itself.
                activity.tabClickCounts[4] = response.getNeedVerifyCommunities().size();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
