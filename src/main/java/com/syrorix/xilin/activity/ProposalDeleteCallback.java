/*
 * Handles the reply to a delete started from ComplaintDeleteConfirmListener. On ret "200" it sends
 * a local refresh broadcast, shows a success toast and finishes the activity. Any other ret shows
 * the server's msg, a parse error shows program_error, and an HTTP failure shows request_fail with
 * the status code appended.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class ProposalDeleteCallback extends TextHttpResponseHandler {
    final ComplaintDeleteConfirmListener owner;
    ProposalDeleteCallback(final ComplaintDeleteConfirmListener ComplaintDeleteConfirmListener){
            owner=ComplaintDeleteConfirmListener;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwables) {
        // The status code is appended straight after the message text, so a 500 gives request_fail
        // followed by 500.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_fail) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The broadcast goes through LocalBroadcastManager, so only receivers in this app
                // that are registered for this exact action string get it.
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
                Toast.makeText(owner.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                // finish() runs only on the success branch, so after a failed delete the user
                // stays on this screen.
                owner.activity.finish();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.program_error), Toast.LENGTH_SHORT).show();
        }
    }
}
