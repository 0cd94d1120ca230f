/*
 * Handles the reply to a submission made through FeedbackSubmitClickListener. A "200" ret shows a
 * thank-you toast and finishes the activity. Any other ret shows the server's message, and parse
 * or network failures show their own error toasts, leaving the screen open so the user can submit
 * again.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class SubmitResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final FeedbackSubmitClickListener holder;
    SubmitResponseHandler(FeedbackSubmitClickListener holder) {
        this.holder = holder;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the dialog shown in onStart() whatever the outcome.
        holder.activity.dismissProgressDialog();
    }

    // request started
    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown after super.onStart(); onFinish closes it.
        holder.activity.showProgressDialog("提交中...");
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // A network failure leaves the activity open.
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {

        try {
            // Only ret and msg of the parsed IdResponse are read here.
            IdResponse resp = new IdResponse(responseString);

            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.error) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(holder.activity, "提交成功，感谢您的支持！", Toast.LENGTH_SHORT).show();
                // Success is the only outcome that closes the screen.
                holder.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
