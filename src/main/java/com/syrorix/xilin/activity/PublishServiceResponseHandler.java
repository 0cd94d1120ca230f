/*
 * Handles the reply to publishing a service post from FabuFuwuActivity. onStart shows a loading
 * indicator. onFinish hides it and re-enables the title's right button, so the button returns
 * after success or failure alike. A 200 reply is passed to the activity's onPublished; every other
 * outcome ends in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PublishServiceResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final FabuFuwuActivity activity;

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoading();
        // Re-enabling the button here rather than in onSuccess or onFailure covers every outcome
        // in one place.
        activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading("\u6B63\u5728\u53D1\u5E03");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            UserResponse userresponse = new UserResponse(s, "mutualHelpMessageId");
            if (TextUtils.equals("200", userresponse.getRet())) {
                activity.onPublished(userresponse);
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + userresponse.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        // This line is reached only after a JSONException, because both paths above return.
        Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
    }

    PublishServiceResponseHandler(FabuFuwuActivity activity) {
        this.activity = activity;
    }
}
