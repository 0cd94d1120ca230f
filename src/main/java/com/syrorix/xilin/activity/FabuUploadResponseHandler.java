/*
 * Handles the server reply for one image upload in a publish round, with the activity's
 * pickerState counter marking the current round. Each reply is first compared against pickerState,
 * so replies from an abandoned round are dropped. A successful reply replaces this handler's entry
 * in imageBeans and counts it in pickedCount. Once every expected image has arrived, submitPublish
 * runs with the intent's "isEdit" flag. A failed request or a non-200 reply re-enables the title
 * button, shows a toast and advances pickerState.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.R;

class FabuUploadResponseHandler extends JsonResponseHandler {
    final CompressedImageHandler owner;

    FabuUploadResponseHandler(CompressedImageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // ignore responses that belong to an outdated upload round
        if (getUploadVersion() != owner.holder.activity.pickerState) {
            return;
        }

        owner.holder.activity.dismissProgress();
        owner.holder.activity.title.setRightTextViewEnable(true);
        Toast.makeText(owner.holder.activity, owner.holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        // Advancing the round makes replies whose getUploadVersion() still holds the old value
        // return early, so one failure ends the whole round.
        owner.holder.activity.pickerState++;
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        if (getUploadVersion() != owner.holder.activity.pickerState) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + content);
        try {
            ImageFile userResponse = new ImageFile(content);
            // A non-200 reply restores the UI and bumps pickerState, as a failure does.
            if (!TextUtils.equals("200", userResponse.getRet())) {
                owner.holder.activity.dismissProgress();
                owner.holder.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.holder.activity, owner.holder.activity.getResources().getString(R.string.fail_with_reason) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
                owner.holder.activity.pickerState++;

            } else {
                int pos = getImageIndex();
                // The parsed reply takes over the height and width of the entry it replaces before
                // it is stored at the same index.
                userResponse.setHeight(owner.holder.activity.imageBeans[pos].getHeight());
                userResponse.setWidth(owner.holder.activity.imageBeans[pos].getWidth());
                owner.holder.activity.imageBeans[pos] = userResponse;
                ++owner.holder.activity.pickedCount;
                // one more upload is expected when a cover image is set
                int count;
                // Example: three image paths with a cover set give a count of 4, so submitPublish
                // waits for the fourth successful reply.
                if (owner.holder.activity.coverBigPath == null) {
                    count = owner.holder.activity.imagePaths.size();
                } else {
                    count = owner.holder.activity.imagePaths.size() + 1;
                }
                if (owner.holder.activity.pickedCount >= count) {
                    owner.holder.activity.submitPublish(owner.holder.activity.getIntent().getBooleanExtra("isEdit", false));
                }
            }


        } catch (JSONException e) {
            // An unparseable reply hides the progress dialog, re-enables the title button and
            // shows a parse-failure toast.
            owner.holder.activity.dismissProgress();

            owner.holder.activity.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(owner.holder.activity, owner.holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

}
