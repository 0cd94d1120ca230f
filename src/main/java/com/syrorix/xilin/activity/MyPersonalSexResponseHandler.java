/*
 * Handles the server's reply to a change of the user's sex on the personal page. The chosen list
 * position comes from the intent given at construction. On ret "200" it shows the label, stores
 * the value in the User singleton, writes the whole user as JSON to the "userinfo" file and
 * broadcasts a user-info refresh. Other ret codes, parse errors and HTTP failures only show a
 * toast.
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
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class MyPersonalSexResponseHandler extends TextHttpResponseHandler {
    final MyPersonalActivity activity;
    /**
     * Carries the "position" extra picked by the user; a missing extra reads as 0.
     */
    final Intent intent;

    MyPersonalSexResponseHandler(MyPersonalActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse response = new IdResponse(responseBody);
            if(!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.operateFailed) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Position 0 shows "男"; any other position shows "女".
                activity.sex.setText(intent.getIntExtra("position", 0) == 0 ? "男" : "女");
                // The stored code is the position plus one, so 0 becomes "1" and 1 becomes "2".
                User.getInstance().setSex("" + (intent.getIntExtra("position", 0) + 1));
                // Written after the singleton is updated, so the file holds the new value.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                Intent intentF = new Intent("android.intent.action.REFRESH_USER_INFO");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intentF);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
