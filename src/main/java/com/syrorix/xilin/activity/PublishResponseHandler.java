/*
 * Handles the reply to a publish request. It reaches the activity through
 * holder.outer.parent.activity. A progress dialog is shown on start. On finish the dialog is
 * dismissed and the title's right text view is re-enabled, whatever the outcome. A "200" ret hands
 * the parsed UserResponse to activity.onPublished; other rets, parse errors and network failures
 * show toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

class PublishResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final IncomePublishCallback holder;
    PublishResponseHandler(IncomePublishCallback holder) {
        this.holder = holder;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
        holder.outer.parent.activity.dismissProgressDialog();
        // Re-enabled on every outcome, so the user can publish again after an error.
        holder.outer.parent.activity.title.setRightTextViewEnable(true);
    }

    // request started
    @Override
    public void onStart() {
        super.onStart();
        holder.outer.parent.activity.showProgressDialog("正在发布");
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.outer.parent.activity, holder.outer.parent.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            UserResponse resp = new UserResponse(responseString, "id");

            // Anything but the exact string "200" is an error; the server's msg is appended to the
            // error label.
            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(holder.outer.parent.activity, holder.outer.parent.activity.getResources().getString(R.string.error) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Only this branch passes the response on; all other outcomes stop at a toast.
                holder.outer.parent.activity.onPublished(resp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.outer.parent.activity, holder.outer.parent.activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
