/*
 * Handles the server reply to a delete request started from CallThePoliceDeleteDialogListener, and
 * reaches the screen through that listener's activity field. When ret is "200" it broadcasts a
 * refresh action so other screens can reload, shows a confirmation toast and closes the activity.
 * A different ret shows the server message and keeps the screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class DeleteTousujianyiCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final CallThePoliceDeleteDialogListener host;

    DeleteTousujianyiCallback(CallThePoliceDeleteDialogListener callThePoliceDeleteDialogListener) {
        this.host = callThePoliceDeleteDialogListener;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended to the failure text; for example, a 500 reply shows the
        // request-failed string followed by 500.
        Toast.makeText(this.host.activity, this.host.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            block6: {
                IdResponse idResponse = new IdResponse(responseString);
                if (!TextUtils.equals("200", idResponse.getRet())) {
                    Toast.makeText(this.host.activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // Leaving the labelled block skips the broadcast, the toast and finish(), so
                    // the screen stays open.
                    break block6;
                }
                // The broadcast goes out before the activity closes, so screens listening for this
                // action can reload their lists.
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.host.activity).sendBroadcast(intent);
                Toast.makeText(this.host.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                this.host.activity.finish();
            }
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            // Malformed JSON keeps the activity open and reports a parse failure instead of a
            // delete result.
            Toast.makeText(this.host.activity, this.host.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
