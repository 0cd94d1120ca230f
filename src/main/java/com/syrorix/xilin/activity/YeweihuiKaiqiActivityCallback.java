/*
 * Drives the request that opens a committee for YeweihuiKaiqiActivity. onStart shows a progress
 * dialog, and onFinish hides it and re-enables the title's right text button, so the outcome
 * handlers only decide what the user sees in between. A "200" reply either shows a success dialog
 * or moves to a tips screen and closes this one.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class YeweihuiKaiqiActivityCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiKaiqiActivity activity;

    YeweihuiKaiqiActivityCallback(YeweihuiKaiqiActivity yeweihuiKaiqiActivity) {
        this.activity = yeweihuiKaiqiActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str, Throwable th) {
        // Failure only shows a toast. Dismissing progress and re-enabling the button are done in
        // onFinish().
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.canot_connect_to_server), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
        // Placed in onFinish so every outcome, including failures and parse errors, dismisses
        // progress and re-enables the button.
        this.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("正在开启");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str) {
        Log.d("nfnf", str);
        try {
            UserResponse txamsgResponse = new UserResponse(str, "seekHelpMessageId");
            if (TextUtils.equals("200", txamsgResponse.getRet())) {
                // Admins, or callers whose choubeikaiqi extra is 1, get the success dialog built
                // from the parsed response; everyone else is sent to the tips screen.
                if (AppUtils.isAdmin() || activity.getIntent().getIntExtra("choubeikaiqi", 0) == 1) {
                    this.activity.showSuccessDialog(txamsgResponse);
                } else {
                    // 需要管理员审核才能申请
                    Intent intent = new Intent(this.activity, TipsShowActivity.class);
                    intent.putExtra("title", "申请已发出");
                    intent.putExtra("tips", "您的申请已提交，等待管理员确认，感谢您对业委会的关注和支持！");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            } else {
                // A non-200 reply shows the query_failed text immediately followed by the server
                // message.
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.query_failed) + txamsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
