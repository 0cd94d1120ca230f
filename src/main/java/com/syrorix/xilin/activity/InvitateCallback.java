/*
 * Handles the reply to an invitation-code request from InvitateActivity. A progress dialog is
 * shown when the request starts and dismissed when it finishes. A "200" ret produces a
 * confirmation toast, and any other ret shows the failure text plus the server message. A failed
 * request or unparsable reply shows its own toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class InvitateCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final InvitateActivity activity;

    InvitateCallback(final InvitateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before super.onStart() and dismissed after super.onFinish().
        this.activity.showProgress("正在发送邀请码");
        super.onStart();
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        try {
            // A malformed body makes IdResponse throw JSONException, which the catch below turns
            // into a toast instead of letting it escape the callback.
            final IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                // Nothing else changes on success; the screen stays open so another code can be
                // sent.
                Toast.makeText(this.activity, "邀请码已发送", Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
