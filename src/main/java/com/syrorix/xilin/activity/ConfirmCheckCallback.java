/*
 * Handles the HTTP reply of an identity check for NewConfirmActivity. onStart shows a progress
 * text on the activity, onSuccess parses the body as a SendIdResult and branches on it, and
 * onFinish clears the progress again. A "200" reply with no phone goes straight on to
 * NewCourtConfirmActivity, while one with a phone first asks the user through a dialog. Other
 * replies and bodies that fail to parse end in a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.SendIdResult;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ConfirmCheckCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final NewConfirmActivity activity;

    ConfirmCheckCallback(NewConfirmActivity newConfirmActivity) {
        this.activity = newConfirmActivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the progress text that onStart() shows while the query runs.
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("正在查询...");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", "sendid:" + str);
        try {
            SendIdResult sendIdResult = new SendIdResult(str);
            if (TextUtils.equals(sendIdResult.getRet(), "200")) {
                // An empty phone skips the dialog: identityForm is forwarded under
                // "personaldetail" and this activity finishes, so the court confirmation screen is
                // left on top.
                if (TextUtils.isEmpty(sendIdResult.getPhone())) {
                    Intent intent = new Intent(this.activity, NewCourtConfirmActivity.class);
                    intent.putExtra("personaldetail", this.activity.identityForm);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return;
                }
                // The returned phone is shown in the dialog text. The positive button hands the
                // parsed result to PhoneCheckDialogListener and the negative one goes to
                // MainRedirectDialogListener, and both hold this callback.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
                builder.content("您已在物业登记\n登记手机号是:" + sendIdResult.getPhone());
                builder.contentColor(-16777216);
                builder.positiveText("继续认证");
                builder.negativeText("暂不认证");
                builder.onNegative(new MainRedirectDialogListener(this));
                builder.onPositive(new PhoneCheckDialogListener(this, sendIdResult));
                builder.show();
                return;
            }
            // Any ret other than "200" shows the server's msg unchanged.
            Toast.makeText(this.activity, sendIdResult.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
