/*
 * Handles the server reply to a visitor invitation. A progress dialog covers the whole request. On
 * a "200" ret, the handler sends an in-app INVITE_VISITORS broadcast and shows a confirmation
 * dialog whose OK button goes to InviteSuccessFinishListener. Other rets toast the server msg.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class InviteResponseHandler extends TextHttpResponseHandler {
    final InviteVisitorClickListener outer;

    InviteResponseHandler(InviteVisitorClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        // The HTTP status code is appended to the text, so a 404 shows the connect-failed text
        // followed by "404".
        Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.connect_failed)+i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Runs after both success and failure, so the progress shown in onStart is always
        // dismissed.
        outer.activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // The progress text "正在邀请..." means "Inviting...".
        outer.activity.showProgress("正在邀请...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        try {
            IdResponse response = new IdResponse(s);
            if(!TextUtils.equals("200", response.getRet())){
                // Only the server msg is shown here, with no fail-with-reason prefix, and no
                // broadcast or dialog follows.
                Toast.makeText(outer.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.INVITE_VISITORS");
            // The broadcast goes out through LocalBroadcastManager before the dialog appears, so
            // only receivers registered inside this app get it.
            LocalBroadcastManager.getInstance(outer.activity).sendBroadcast(intent);

            // Confirmation "邀请成功！" ("Invited!") with a single "确定" (OK) button.
            // InviteSuccessFinishListener gets this handler.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(outer.activity);

            builder.content("邀请成功！");
            builder.positiveText("确定");
            builder.onPositive(new InviteSuccessFinishListener(this));
            // Outside taps do not close the dialog, so it ends only through its OK button.
            builder.canceledOnTouchOutside(false);
            builder.show();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
