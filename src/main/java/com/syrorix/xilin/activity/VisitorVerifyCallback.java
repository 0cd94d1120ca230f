/*
 * Handles the reply to approving or refusing a visit on VisitorGoDetailActivity. On a "200" reply
 * it broadcasts OTHERS_VISITOR_LIST_CHANGE locally, hides the action buttons and updates the
 * record's status and picture: type 2 gets a QR code and type 3 a refusal icon. Any other ret
 * shows the server message, and parse errors and network failures show toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class VisitorVerifyCallback extends TextHttpResponseHandler {
    /**
     * Only 2 and 3 change the record; any other value still broadcasts and hides the buttons.
     */
    final int verifyType;
    final VisitorGoDetailActivity activity;

    VisitorVerifyCallback(VisitorGoDetailActivity activity, int verifyType) {
        this.activity = activity;
        this.verifyType = verifyType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        // The HTTP status code follows the network error text directly, so a 500 reply shows the
        // string followed by "500".
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body) {
        try {
            IdResponse response = new IdResponse(body);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.OTHERS_VISITOR_LIST_CHANGE");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                activity.btnContainer.setVisibility(View.GONE);
                if (verifyType == 2) {
                    activity.visitRecord.setStatus(2);
                    // The payload is "1", the digit count of the id, the id, then the key: id 37
                    // with key "ab" gives "1" + "2" + "37" + "ab" = "1237ab".
                    String content = "1" + (activity.visitRecord.getId() + "").length() + activity.visitRecord.getId() + activity.visitRecord.getKey();
                    // The QR code is drawn 100dp square, converted to pixels for the device.
                    activity.qccode2.setImageBitmap(AppUtils.createQrCode(content, AppUtils.dpToPx(activity, 100.0F), AppUtils.dpToPx(activity, 100.0F)));
                } else if (verifyType == 3) {
                    activity.visitRecord.setStatus(3);
                    // A refusal replaces the QR image with a fixed icon and sets the record's
                    // status to 3.
                    activity.qccode2.setImageResource(R.drawable.final_refuse_icon);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_resolve_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
