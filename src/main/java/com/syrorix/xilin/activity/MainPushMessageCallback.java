/*
 * Parses a text HTTP reply into a PropertyResponse kept on the main activity and, when its ret is
 * 200, puts its property info on the User singleton.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PropertyResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

class MainPushMessageCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MainActivity activity;

    MainPushMessageCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Transport failures are ignored, with no feedback to the user.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf:getpushmessage",responseString);
        try {
            // The parsed response is stored on the activity even when ret is not 200, so it holds
            // the latest reply that parsed.
            activity.propertyResponse=new PropertyResponse(responseString);
            if(TextUtils.equals("200",activity.propertyResponse.getRet())){
                User.getInstance().setPropertyInfoBean(activity.propertyResponse.getPropertyInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
