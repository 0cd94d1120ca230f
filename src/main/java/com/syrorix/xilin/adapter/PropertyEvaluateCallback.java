/*
 * Handles the HTTP reply to the property-evaluation submit that
 * PropertyEvaluateSubmitClickListener starts, and casts the clicked view's context to
 * AuthBaseActivity for its dialogs. onStart shows a progress dialog and onFinish dismisses it, so
 * the dialog surrounds the request whatever its outcome. A reply that parses with ret "200" sends
 * a local broadcast, shows a thank-you toast and closes the activity. Any other outcome shows a
 * toast and leaves the screen open.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PropertyEvaluateCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final PropertyEvaluateSubmitClickListener outer;
    final View view;

    PropertyEvaluateCallback(PropertyEvaluateSubmitClickListener outer, View view) {
        super();
        this.outer = outer;
        this.view = view;
    }

    public void onFailure(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s, Throwable e) {
        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.request_failed_toast),
                Toast.LENGTH_SHORT).show();
    }

    public void onFinish() {
        super.onFinish();
        ((AuthBaseActivity) view.getContext()).dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AuthBaseActivity) view.getContext()).showProgress("提交中...");
    }

    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s) {
        try {
            IdResponse serverResponse = new IdResponse(s);
            // Only the exact string "200" counts as success; a null or different ret shows the
            // failure text followed by the server's msg.
            if (!TextUtils.equals("200", serverResponse.getRet())) {
                Toast.makeText(view.getContext(), ((AuthBaseActivity) view.getContext()).getResources().getString(R.string.fail_with_reason) + serverResponse.getMsg(),
                        Toast.LENGTH_SHORT).show();
            } else {
                Intent ff = new Intent("android.intent.action.PROPERTY_EVALUATE_CHANGE");
                // LocalBroadcastManager delivers this only within the app process, and the
                // broadcast is sent before the activity finishes.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(ff);
                Toast.makeText(view.getContext(), "提交成功，感谢您的支持！",
                        Toast.LENGTH_SHORT).show();
                ((AuthBaseActivity) view.getContext()).finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), ((AuthBaseActivity) view.getContext()).getResources().getString(R.string.parse_reply_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
