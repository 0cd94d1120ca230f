/*
 * Handles the reply to a name-change request from MyPersonalActivity, taking the new name from the
 * "tips" extra of the given Intent. On a ret of "200" that name is shown in the activity's name
 * view and set on the User singleton along with the first-modify flag. The user is then saved as
 * JSON to the "userinfo" file and a local REFRESH_USER_INFO broadcast is sent. Other ret values,
 * network failures and unparsable replies show a toast and change nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.CommonUtils;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class NameChangeCallback extends TextHttpResponseHandler {

    final MyPersonalActivity activity;
    /**
     * Carries the requested name in its "tips" extra, which is read only after the server reports
     * success.
     */
    final Intent intent;

    NameChangeCallback(MyPersonalActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        try {
            IdResponse idResponse = new IdResponse(s);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_prefix)
                                + idResponse.getMsg(),
                        Toast.LENGTH_SHORT).show();

            } else {
                activity.name.setText(intent.getStringExtra("tips"));
                User.getInstance().setName(intent.getStringExtra("tips"));
                User.getInstance().setFirstModifyName(1);
                // The file is written after both setters, so the saved JSON contains the new name
                // and the flag.
                CommonUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                Intent refresh_broadcast = new Intent("android.intent.action.REFRESH_USER_INFO");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(refresh_broadcast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_format_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
