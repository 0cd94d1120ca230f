/*
 * Handles the reply to a committee member confirm request. The intent's "type" extra chooses the
 * parser. On ret "200", it sends a local ADMIN_YEWEIHUI_MEMBER_CONFIRM broadcast, shows a success
 * toast and finishes the activity. Other ret values toast the server message alone, and parse
 * errors or network failures show their own toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.SimpleResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class MemberConfirmResponseHandler extends TextHttpResponseHandler {

    final YeweihuiMemberConfirmDetailActivity activity;

    MemberConfirmResponseHandler(YeweihuiMemberConfirmDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.common_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // Only a "type" of 2 parses the reply as SimpleResponse. Any other value, including a
        // missing extra (default 1), parses it as IdResponse.
        if (activity.getIntent().getIntExtra("type", 1) == 2) {
            try {
                SimpleResponse btr = new SimpleResponse(responseString);
                if (!TextUtils.equals("200", btr.getRet()))
                    Toast.makeText(activity, btr.getMsg(), Toast.LENGTH_SHORT).show();
                else {
                    // LocalBroadcastManager delivers only to receivers registered with it in this
                    // app process.
                    Intent intent = new Intent("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                    // The broadcast and toast are sent before finish, so receivers are notified
                    // even though this screen closes.
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.common_parse_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                IdResponse btr = new IdResponse(responseString);
                if (!TextUtils.equals("200", btr.getRet()))
                    Toast.makeText(activity, btr.getMsg(), Toast.LENGTH_SHORT).show();
                else {
                    Intent intent = new Intent("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.common_parse_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
