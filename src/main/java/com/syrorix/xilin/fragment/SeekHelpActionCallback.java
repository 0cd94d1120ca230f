/*
 * Handles the reply to an action on the user's help-request order. On '200' it reloads the detail,
 * shows a success toast and broadcasts REFRESH_MY_SEEK_HELP locally; otherwise it reports the
 * error by toast.
 */
package com.syrorix.xilin.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class SeekHelpActionCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MySeekHelpOrderDetailFragment fragment;
    /**
     * Toasts and the broadcast use this context rather than the fragment's own, so they don't
     * depend on the fragment being attached.
     */
    final Context context;

    SeekHelpActionCallback(MySeekHelpOrderDetailFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

        // A network or HTTP failure only shows a toast; the detail is not reloaded.
        Toast.makeText(this.context, this.context.getResources().getString(R.string.text_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {

        try {
            IdResponse response = new IdResponse(responseString);
            String ret = response.getRet();
            // Any ret other than '200', null included, appends the server's msg to the generic
            // error text.
            if (!TextUtils.equals("200", ret)) {
                Toast.makeText(this.context, this.context.getResources().getString(R.string.err_occur) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // This fragment reloads itself directly, while the broadcast below tells other
                // REFRESH_MY_SEEK_HELP listeners to refresh theirs.
                this.fragment.loadDetail();
                Toast.makeText(this.context, "操作成功!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // Parse failures are logged and reported by toast, and nothing is reloaded.
            e.printStackTrace();
            Toast.makeText(this.context, this.context.getResources().getString(R.string.err_parse_data), Toast.LENGTH_SHORT).show();
        }
    }
}
