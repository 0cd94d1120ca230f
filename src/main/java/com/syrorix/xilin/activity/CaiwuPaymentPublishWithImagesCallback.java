/*
 * Reply handler for a payment publish, reaching the activity through owner.outer.parent. Its flow
 * matches the publish handler without images: progress from onStart to onFinish,
 * openDetailAfterPublish on ret "200", and a toast otherwise. It differs in its texts:
 * update_failed for a rejected ret, update_failed_due_to_net for a body that cannot be parsed, and
 * publish_filed for a failed request.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;

class CaiwuPaymentPublishWithImagesCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The activity is three hops away, at owner.outer.parent.activity, so every link must be set
     * when any callback runs.
     */
    final PublishRecordCallback owner;

    CaiwuPaymentPublishWithImagesCallback(PublishRecordCallback owner) {
        this.owner=owner;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // On a failed request only a toast is shown; clearing the progress is left to onFinish().
        Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.publish_filed),Toast.LENGTH_SHORT).show();
    }

    /**
     * onFinish() hides the progress and re-enables the title's right button. onStart() shows the progress. Both
     * call super first.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        owner.outer.parent.activity.dismissProgress();
        owner.outer.parent.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.outer.parent.activity.showProgress("正在发布");
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // The body is logged under the tag "nfnf" before parsing.
        Log.d("nfnf", responseString);
        try {
            // Parsed with "id" as the key given to UserResponse, the same key the publish without
            // images uses.
            UserResponse httpResponse = new UserResponse(responseString,"id");
            // Only ret "200" counts as success. Any other code shows the server's msg after the
            // failure text.
            if (!TextUtils.equals("200", httpResponse.getRet())) {
                Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.update_failed) + httpResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                owner.outer.parent.activity.openDetailAfterPublish(httpResponse);
            }

        } catch (JSONException e) {
            // A body that cannot be parsed is reported as a network failure.
            e.printStackTrace();
            Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.update_failed_due_to_net), Toast.LENGTH_SHORT).show();
        }
    }
}
