/*
 * Loads property evaluations into the activity's neighberList. onSuccess parses the body into an
 * EvaluationResponse stored on the activity, and on ret "200" it sets a new
 * PropertyEvaluateAdapter built from that response. onFinish runs after both success and failure
 * and ends the list's refresh state, so the list leaves refreshing whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.PropertyEvaluateAdapter;
import com.syrorix.xilin.bean.EvaluationResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PropertyEvaluateCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final PropertyEvaluateActivity activity;

    PropertyEvaluateCallback(PropertyEvaluateActivity propertyEvaluateActivity) {
        this.activity = propertyEvaluateActivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        this.activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            // The response is stored before ret is checked, so a non-200 reply still replaces
            // evaluateData while the list keeps its old adapter. If parsing throws, the assignment
            // never happens and the previous value stays.
            this.activity.evaluateData = new EvaluationResponse(str);
            if (TextUtils.equals("200", this.activity.evaluateData.getRet())) {
                // Each successful load builds a fresh adapter, with a
                // PropertyEvaluateEmptyItemClickListener that wraps this callback.
                this.activity.neighberList.setAdapter(new PropertyEvaluateAdapter(this.activity.evaluateData, new PropertyEvaluateEmptyItemClickListener(this)));
                return;
            }
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.evaluateData.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
