/*
 * Handles the reply to a join request, reaching its activity through the chain
 * outer.owner.callback.parent.activity. A progress dialog is shown in onStart and hidden in
 * onFinish. On ret "200" the body is parsed again as a LoginResponse, the current User is saved as
 * JSON to the "userinfo" file and the IM login is redone. The app then moves on to MainActivity or
 * NewConfirmActivity, depending on the logintype extra. Ret "220004" shows the server message in a
 * dialog, and other rets and failures show toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.StatusResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class JoinResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    JoinResponseHandler(LocationAuthenticateDialogListener owner) {
        super();
        this.outer = owner;
    }
    final LocationAuthenticateDialogListener outer;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        // No progress-dialog cleanup is needed here, because the library calls onFinish after a
        // failure as well as after a success.
        Toast.makeText(outer.owner.callback.parent.activity, outer.owner.callback.parent.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        outer.owner.callback.parent.activity.hideProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        outer.owner.callback.parent.activity.showProgressDialog("正在加入...");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", "sendid:" + content);
        try {
            StatusResponse response = new StatusResponse(content);
            if(TextUtils.equals("200", response.getRet())) {
                // The LoginResponse is built and not kept, so any effect comes from its
                // constructor. It runs before the User instance is serialised on the next line.
                new LoginResponse(content);
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                AppUtils.logoutAndReloginIm();
                // Login types 2 and 3 go straight to MainActivity. Any other value goes to
                // NewConfirmActivity, including the default 0 when the extra is absent.
                if(outer.owner.callback.parent.activity.getIntent().getIntExtra("logintype", 0) == 2 ||
                        outer.owner.callback.parent.activity.getIntent().getIntExtra("logintype", 0) == 3) {
                    Log.d("nfnf", "else");
                    Intent intent = new Intent(outer.owner.callback.parent.activity, MainActivity.class);
                    outer.owner.callback.parent.activity.startActivity(intent);
                    outer.owner.callback.parent.activity.finish();
                } else {
                    Intent intent = new Intent(outer.owner.callback.parent.activity, NewConfirmActivity.class);
                    // NewConfirmActivity receives the join activity's channel flag and the current
                    // community id under the keys channelflag and id.
                    intent.putExtra("channelflag", outer.owner.callback.parent.activity.channelFlag);
                    intent.putExtra("id", AppUtils.getCurrentCommunity().getId());
                    Intent intent2 = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                    Intent intent3 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                    Intent intent4 = new Intent("android.intent.action.REFRESH_USER_INFO");
                    // The three local broadcasts stay inside the app and go out before the new
                    // screen starts and this one finishes.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(outer.owner.callback.parent.activity).sendBroadcast(intent2);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(outer.owner.callback.parent.activity).sendBroadcast(intent3);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(outer.owner.callback.parent.activity).sendBroadcast(intent4);
                    outer.owner.callback.parent.activity.startActivity(intent);
                    outer.owner.callback.parent.activity.finish();
                }
            } else if(TextUtils.equals("220004", response.getRet())) {
                // Ret 220004 is shown in a dialog with a title and one positive button instead of
                // a toast, so the message stays until dismissed.
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(outer.owner.callback.parent.activity);
                builder.title("提示");
                builder.content(response.getMsg());
                builder.positiveText("确定");
                builder.show();
            } else {
                Toast.makeText(outer.owner.callback.parent.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable body lands here, and the user stays on the join screen.
            Toast.makeText(outer.owner.callback.parent.activity, outer.owner.callback.parent.activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
