/*
 * Handles the reply to a name-change request sent from CommunityGroupListActivity. onStart shows a
 * progress indicator, and onFinish hides it. On a ret of "200" the name held by this callback is
 * set on the User singleton, the user is saved as JSON to the "userinfo" text file, and a local
 * REFRESH_USER_INFO broadcast is sent. Other ret values, network failures and unparsable replies
 * only show a toast and leave the user unchanged.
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

class GroupNameUpdateCallback extends TextHttpResponseHandler {

    final CommunityGroupListActivity activity;
    /**
     * The name the request was sent with; it is applied locally only after the server confirms
     * success.
     */
    final String name;

    GroupNameUpdateCallback(CommunityGroupListActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the "正在修改" progress that onStart() shows.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        activity.showProgress("正在修改");
        super.onStart();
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
                Toast.makeText(activity, "修改成功！", Toast.LENGTH_SHORT).show();
                User.getInstance().setName(name);
                // Sets the first-modify flag to 1 so that it is saved together with the new name
                // in the next step.
                User.getInstance().setFirstModifyName(1);
                // The whole singleton is written after both setters, so the saved file matches the
                // in-memory user.
                CommonUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                // The broadcast stays inside this app's process and reaches only receivers
                // registered through LocalBroadcastManager for this action.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_format_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
