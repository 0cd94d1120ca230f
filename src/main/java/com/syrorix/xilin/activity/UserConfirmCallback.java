/*
 * Handles the server reply to a user confirmation made in UserConfirmDetailActivity. A network
 * failure shows the network tip, and a non-"200" ret shows the server message. A "200" ret
 * broadcasts ADMIN_USER_CONFIRM locally, shows "操作成功！" and closes the screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class UserConfirmCallback extends com.loopj.android.http.TextHttpResponseHandler {
    private UserConfirmDetailActivity activity;
    UserConfirmCallback(UserConfirmDetailActivity a) {
        activity = a;
    }
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(activity, activity.getResources()
                .getString(R.string.network_failed_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // The raw reply is logged under the tag "nfnf" before it is parsed.
        Log.d("nfnf", response);
        try {
            IdResponse ret= new IdResponse(response);
            // The comparison is textual, so a null or different ret keeps the screen open with the
            // server's msg.
            if (!TextUtils.equals(ret.getRet(), "200"))
                Toast.makeText(activity, ret.getMsg(), Toast.LENGTH_SHORT).show();
            else {
                // The broadcast goes out before finish(), so in-process receivers of
                // ADMIN_USER_CONFIRM react while the screen closes.
                Intent intent = new Intent("android.intent.action.ADMIN_USER_CONFIRM");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (JSONException e) {
            // An unparseable reply shows the conversion-error tip and leaves the screen open.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources()
                    .getString(R.string.type_convert_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
