/*
 * Handles the reply to a request started from CommunityAuthDialogCallback, reaching the activity
 * through holder.outer.parent.activity. A progress indicator is shown at start and dismissed at
 * finish. On ret "200" it saves the current user to the "userinfo" file, restarts the IM login and
 * moves on to MainActivity or NewConfirmActivity depending on the "logintype" extra. Any other
 * reply shows the server's message and stays on the screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.StatusResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class LoginResponseHandler extends TextHttpResponseHandler {
    final CommunityAuthDialogCallback holder;

    LoginResponseHandler(CommunityAuthDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable t) {
        Toast.makeText(holder.outer.parent.activity,holder.outer.parent.activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    // called when the request has finished
    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs after both success and failure, so the progress shown in onStart is always
        // dismissed.
        holder.outer.parent.activity.dismissProgress();
    }

    // called when the request starts
    @Override
    public void onStart() {
        super.onStart();
        holder.outer.parent.activity.showProgress("");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("","sendid:"+response);
        try {
            // The reply is first parsed only as a StatusResponse to read ret and msg, before the
            // fuller LoginResponse parse.
            StatusResponse loginResponse = new StatusResponse(response);
            if(!TextUtils.equals("200",loginResponse.getRet())){
                if(TextUtils.equals("",loginResponse.getRet())){
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(holder.outer.parent.activity);
                    builder.title("");
                    builder.content(loginResponse.getMsg());
                    builder.positiveText("");
                    builder.show();
                }else {
                    Toast.makeText(holder.outer.parent.activity,loginResponse.getMsg(),Toast.LENGTH_SHORT).show();
                }
                // On any ret other than "200" the method returns before anything is saved or any
                // screen changes.
                return;
            }
            LoginResponse userLoginResponse = new LoginResponse(response);
            User loginedUser = User.getInstance();
            // The User singleton is serialized with fastjson into the "userinfo" text file through
            // the application context, after LoginResponse has been built from the same reply.
            AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(loginedUser));
            AppUtils.logoutAndReloginIm();

            // logintype 2 or 3 goes to MainActivity; any other value, including the default 0 when
            // the extra is absent, goes to NewConfirmActivity.
            if(holder.outer.parent.activity.getIntent().getIntExtra("logintype",0) == 2 || holder.outer.parent.activity.getIntent().getIntExtra("logintype",0) == 3)
            {
                Log.d("","else");
                Intent intent =new Intent(holder.outer.parent.activity, MainActivity.class);
                holder.outer.parent.activity.startActivity(intent);
                holder.outer.parent.activity.finish();
            }else{
                Intent intent =new Intent(holder.outer.parent.activity, NewConfirmActivity.class);
                intent.putExtra("channelflag",holder.outer.parent.activity.channelFlag);
                intent.putExtra("", AppUtils.getCurrentCommunity().getId());
                Intent intent1 = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                Intent intent2 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                Intent intent3 = new Intent("android.intent.action.REFRESH_USER_INFO");
                // The three local broadcasts go out before the confirm screen starts, so receivers
                // registered for these actions are notified first.
                LocalBroadcastManager.getInstance(holder.outer.parent.activity).sendBroadcast(intent1);
                LocalBroadcastManager.getInstance(holder.outer.parent.activity).sendBroadcast(intent2);
                LocalBroadcastManager.getInstance(holder.outer.parent.activity).sendBroadcast(intent3);

                holder.outer.parent.activity.startActivity(intent);
                holder.outer.parent.activity.finish();
            }
        } catch (JSONException e) {
            // Both parses come before the file write, so a parse failure skips saving the user and
            // changing screens.
            e.printStackTrace();
            Toast.makeText(holder.outer.parent.activity,holder.outer.parent.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
