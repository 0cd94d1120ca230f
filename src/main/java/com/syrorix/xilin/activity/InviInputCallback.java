/*
 * Handles the HTTP reply to an invitation-code check made from InviInputActivity. onStart shows a
 * progress message and onFinish dismisses it, so the progress view covers the request whether it
 * succeeds or fails. A reply with ret "200" is parsed into the activity's communityResponse and
 * opens a confirmation dialog naming the community. Confirming goes to InviteCodeDialogListener
 * and cancelling to DismissDialogListener2, and both receive this handler. Any other ret, a
 * transport failure or a JSON parse error ends in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.CommunityResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class InviInputCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final InviInputActivity activity;

    InviInputCallback(InviInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        InviInputActivity inviInputActivity = this.activity;
        Toast.makeText(inviInputActivity, inviInputActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("验证中...");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            InviInputActivity inviInputActivity = this.activity;
            // The parsed reply is stored on the activity rather than in a local, and the dialog
            // text below reads it back from there.
            inviInputActivity.communityResponse = new CommunityResponse(str);
            // ret is compared as a string, and TextUtils.equals treats a null ret as a mismatch,
            // so a missing ret leads to the failure toast.
            if (TextUtils.equals("200", this.activity.communityResponse.getRet())) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
                builder.title("提醒");
                builder.content("您要加入的小区是：" + this.activity.communityResponse.getCommunity().getName());
                builder.positiveText("确认加入");
                builder.negativeText("我再想想");
                builder.onNegative(new DismissDialogListener2(this));
                builder.onPositive(new InviteCodeDialogListener(this));
                builder.show();
            } else {
                InviInputActivity failedActivity = this.activity;
                // The server's msg is appended to the localized failure prefix.
                Toast.makeText(failedActivity, failedActivity.getResources().getString(R.string.fail_with_reason) + this.activity.communityResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            InviInputActivity inviInputActivity2 = this.activity;
            Toast.makeText(inviInputActivity2, inviInputActivity2.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
