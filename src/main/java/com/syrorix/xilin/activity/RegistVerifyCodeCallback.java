/*
 * Handles the reply to a verification-code request made through GetVerifyCodeClickListener's
 * activity. On ret "200" it posts the activity's countdownRunnable to its handler and reports that
 * the code was sent. A different ret, a parse failure or a network failure all restore the button:
 * it is re-enabled, its label is reset and countdownSeconds goes back to 60, so the next try
 * counts from the full value.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class RegistVerifyCodeCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final GetVerifyCodeClickListener holder;

    RegistVerifyCodeCallback(GetVerifyCodeClickListener getVerifyCodeClickListener) {
        this.holder = getVerifyCodeClickListener;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        this.holder.activity.countdownSeconds = 60;
        this.holder.activity.getVerifyCode.setEnabled(true);
        this.holder.activity.getVerifyCode.setText("获取验证码");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            if (TextUtils.equals("200", idResponse.getRet())) {
                // The countdown starts only once the server accepts the request, and the button is
                // left as it is.
                this.holder.activity.handler.post(this.holder.activity.countdownRunnable);
                Toast.makeText(this.holder.activity, "验证码已发送请查收..", Toast.LENGTH_SHORT).show();
                return;
            }
            this.holder.activity.getVerifyCode.setEnabled(true);
            this.holder.activity.getVerifyCode.setText("获取验证码");
            this.holder.activity.countdownSeconds = 60;
            // The server's msg is appended to the fail_with_reason text.
            Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            this.holder.activity.getVerifyCode.setEnabled(true);
            this.holder.activity.getVerifyCode.setText("获取验证码");
            this.holder.activity.countdownSeconds = 60;
            e.printStackTrace();
            Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
