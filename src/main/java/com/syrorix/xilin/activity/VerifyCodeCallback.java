/*
 * Handles the reply to a request for a verification code. On a ret of "200" it starts the
 * countdown by posting countdownTask; otherwise it puts the get-code button back to its idle
 * state. An error reply, a parse failure and a failed request each re-enable the button, restore
 * its label and reset countdownSeconds to 60, so the next attempt counts down from 60 again.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class VerifyCodeCallback extends com.syrorix.xilin.bean.JsonResponseHandler {
    final RegistVerifyCodeClickListener holder;

    VerifyCodeCallback(RegistVerifyCodeClickListener holder) {
        this.holder=holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            // A null ret also counts as an error here, since TextUtils.equals matches only a
            // non-null "200".
            IdResponse response = new IdResponse(responseString);
            if(!TextUtils.equals("200",response.getRet())){ // 处理后台返回错误
                holder.activity.getVerifyCode.setEnabled(true);
                holder.activity.getVerifyCode.setText("获取验证码");
                holder.activity.countdownSeconds=60;
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason)+ response.getMsg(), Toast.LENGTH_SHORT).show();
            }else { // 验证码发送成功
                // The countdown runs on the activity's handler, and the button's state is not
                // touched on success.
                holder.activity.handler.post(holder.activity.countdownTask); // 开始倒记时
                Toast.makeText(holder.activity, "验证码已发送请查收..", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            holder.activity.getVerifyCode.setEnabled(true);
            holder.activity.getVerifyCode.setText("获取验证码");
            holder.activity.countdownSeconds=60;
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        holder.activity.countdownSeconds=60;
        holder.activity.getVerifyCode.setEnabled(true);
        holder.activity.getVerifyCode.setText("获取验证码");
    }
}
