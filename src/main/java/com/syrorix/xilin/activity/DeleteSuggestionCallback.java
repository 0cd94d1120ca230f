/*
 * Handles the HTTP reply to a delete request started through TousujianyiDeleteDialogListener, and
 * reaches the screen through that listener's activity field. A network failure shows a toast with
 * the status code appended. A reply whose ret is "200" sends a local refresh broadcast, shows a
 * success toast and calls finish(). Any other ret shows the server's message and leaves the screen
 * open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class DeleteSuggestionCallback extends com.loopj.android.http.TextHttpResponseHandler {
    TousujianyiDeleteDialogListener owner;
    DeleteSuggestionCallback(TousujianyiDeleteDialogListener o) {
        owner = o;
    }
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources()
                .getString(R.string.network_failed_tips)+statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            IdResponse ret= new IdResponse(response);
            // ret is compared as text, so a ret that is missing or not exactly "200" takes the
            // failure branch.
            if (!TextUtils.equals(ret.getRet(), "200"))
                Toast.makeText(owner.activity, ret.getMsg(), Toast.LENGTH_SHORT).show();
            else {
                // The broadcast goes first so that in-process receivers registered for this action
                // can reload before this screen closes.
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
                Toast.makeText(owner.activity, "删除成功！", Toast.LENGTH_SHORT).show();
                owner.activity.finish();
            }
        } catch (JSONException e) {
            // A reply that IdResponse cannot parse ends up here, and the screen stays open.
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources()
                    .getString(R.string.type_convert_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
