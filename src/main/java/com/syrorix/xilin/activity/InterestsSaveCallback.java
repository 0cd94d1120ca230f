/*
 * Handles the server reply after MyPersonalActivity saves the user's interests. On a "200" ret it
 * copies the activity's interests into new User.InterestsBean objects and stores them on the User
 * singleton. It then writes the whole user as JSON to the "userinfo" text file and broadcasts
 * REFRESH_USER_INFO locally. Any other ret shows a failure toast with the server message, and an
 * unparseable reply shows a conversion-error toast.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class InterestsSaveCallback extends com.loopj.android.http.TextHttpResponseHandler {

    private MyPersonalActivity activity;

    InterestsSaveCallback(MyPersonalActivity a) {
        activity = a;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(activity, activity.getResources()
                .getString(R.string.network_failed_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            IdResponse ret= new IdResponse(response);
            // The toast text is the join_group_failed_tips resource followed by the server's msg.
            if (!TextUtils.equals(ret.getRet(), "200"))
                Toast.makeText(activity, activity.getResources().getString(R.string.join_group_failed_tips)+ret.getMsg(), Toast.LENGTH_SHORT).show();
            else {
                // Only id and des are copied from each entry, so the stored list holds its own
                // bean objects. An empty activity list stores an empty interests list.
                List<User.InterestsBean> ints = new ArrayList<>();
                for (int i = 0; i < activity.interests.size(); i++) {
                    User.InterestsBean ii = new User.InterestsBean();
                    ii.setId(activity.interests.get(i).getId());
                    ii.setDes(activity.interests.get(i).getDes());
                    ints.add(ii);
                }
                User.getInstance().setInterests(ints);
                // The application context is used for the write, and the file receives the full
                // serialized User, including the new interests.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(),
                        "userinfo", JSON.toJSONString(User.getInstance()));
                // The broadcast is sent after the singleton and the file are updated, so receivers
                // that reload user info see the new interests.
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources()
                    .getString(R.string.type_convert_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
