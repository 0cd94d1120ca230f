/*
 * Handles the server reply to a visit registration submitted through a
 * VisitorRegistSubmitListener. A progress message shows from onStart to onFinish. A network
 * failure shows the status code, and a ret other than "200" shows the server's message. On success
 * it sends a local VISIT_REGIST broadcast and shows a confirmation dialog whose positive button is
 * handled by DeleteConfirmDialogListener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class VisitRegistResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final VisitorRegistSubmitListener owner;

    VisitRegistResponseHandler(VisitorRegistSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable t) {
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.server_maintain) + statusCode, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the progress that onStart() shows.
     */
    @Override
    public void onFinish() {
        this.owner.activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // The progress message appears before the request runs and is removed in onFinish, which
        // the library calls after success or failure, so it closes after either outcome.
        this.owner.activity.showProgress("正在提交拜访...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse response = new IdResponse(responseBody);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(this.owner.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.VISIT_REGIST");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.owner.activity).sendBroadcast(intent);
            MaterialDialog.Builder builderWithConstructor = new MaterialDialog.Builder(this.owner.activity);
            // canceledOnTouchOutside(false) stops a tap outside from closing the dialog, so the
            // user normally leaves through the positive button and its listener.
            builderWithConstructor.content("提交拜访成功！").positiveText("确定").onPositive(new DeleteConfirmDialogListener(this)).canceledOnTouchOutside(false).show();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.data_parse_exception), Toast.LENGTH_SHORT).show();
        }
    }

}
