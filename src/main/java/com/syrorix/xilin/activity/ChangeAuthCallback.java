/*
 * Handles the reply to a change-of-authentication request. It shows a progress dialog while the
 * request runs and parses the reply; on a ret of "200" it refreshes the shared User and closes the
 * activity. Every UI call reaches the activity through holder.holder.parent.activity, so that
 * activity must still exist when these callbacks fire. onFinish dismisses the progress and
 * re-enables the title's right button after success and failure alike.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserInfoResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ChangeAuthCallback extends TextHttpResponseHandler {
    final ReconfirmUploadResponseCallback holder;

    ChangeAuthCallback(ReconfirmUploadResponseCallback holder) {
        this.holder=holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            UserInfoResponse response = new UserInfoResponse(responseString);
            // TextUtils.equals treats a null ret as unequal to "200", so a reply with no ret takes
            // this error branch.
            if(!TextUtils.equals("200", response.getRet())){ // 后台处理错误
                Toast.makeText(holder.holder.parent.activity, holder.holder.parent.activity.getResources().getString(R.string.fail_with_reason)+response.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                if(response.getUser()!=null) {
                    // The singleton is updated before the broadcast, so receivers that reread User
                    // see the new values.
                    User.getInstance().parseUser(response.getUser());
                    // 用户信息更新了，通知其他界面更新
                    Intent it=new Intent("android.intent.action.REFRESH_USER_INFO");
                    LocalBroadcastManager.getInstance(holder.holder.parent.activity).sendBroadcast(it);
                }
                Toast.makeText(holder.holder.parent.activity, "修改认证成功", Toast.LENGTH_SHORT).show();
                // The activity is finished only on success; after an error reply or a parse
                // failure it stays open.
                holder.holder.parent.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.holder.parent.activity, holder.holder.parent.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.holder.parent.activity, holder.holder.parent.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        holder.holder.parent.activity.showProgress("正在认证");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        holder.holder.parent.activity.dismissProgress();
        holder.holder.parent.activity.title.setRightTextViewEnable(true);
    }
}
