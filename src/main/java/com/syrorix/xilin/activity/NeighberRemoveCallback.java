/*
 * Handles the reply to a removal request. A progress dialog is shown when the request starts and
 * dismissed when it finishes, and a 200 result refreshes neighberList on the activity, which is
 * reached through three owner hops. Any other ret shows the server's message, and transport or
 * parse failures show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NeighberRemoveCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final KickOutConfirmListener owner;

    NeighberRemoveCallback(KickOutConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended directly to the failure text.
        Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // onFinish runs after success and after failure alike, so the dialog is dismissed on every
        // outcome.
        owner.owner.owner.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        owner.owner.owner.activity.showProgressDialog("正在移除...");

        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse response = new IdResponse(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.owner.owner.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            owner.owner.owner.activity.neighberList.refresh();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
