/*
 * Receives one image-upload reply for a suggestion being published. A reply counts only while its
 * upload id matches the activity's flag. Each good reply fills uploadedImages at its index and
 * increments uploadedCount, and the reply that brings the count up to the number of selected paths
 * builds and posts the suggestion with TousuPublishResponseHandler. A failure in the current round
 * hides progress, re-enables the send button, shows a toast and increments flag, so later replies
 * from that round are ignored.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * Handles one image upload within a batch. getUploadId must equal the activity's flag for the
 * reply to count; getImageIndex picks the slot in uploadedImages.
 */
class SuggestionsImageUploadCallback extends JsonResponseHandler {
    /**
     * The compress callback that started this upload; owner.outer.activity is the publish screen
     * holding flag, uploadedImages, uploadedCount and selectedPaths.
     */
    final SuggestionsImageCompressCallback owner;

    SuggestionsImageUploadCallback(SuggestionsImageCompressCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        // Only the current upload round reports the failure; bumping the flag invalidates the rest of it.
        if (getUploadId() == this.owner.outer.activity.flag) {
            this.owner.outer.activity.dismissProgress();
            this.owner.outer.activity.title.setRightTextViewEnable(true);
            PublishSuggestionsActivity publishSuggestionsActivity = this.owner.outer.activity;
            Toast.makeText(publishSuggestionsActivity, publishSuggestionsActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
            // Bumping the flag makes the rest of the round mismatch, so only the first failure
            // toasts. Example: flag 4 and three uploads tagged 4; the first failure sets 5, and
            // the others see 4 != 5 and stay silent.
            owner.outer.activity.flag++;
        }
    }

    /**
     * onStart and onFinish only call super, so single uploads never touch the progress dialog;
     * only the failure branches and the final publish do.
     */
    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        // Success replies from a stale round are dropped completely and are not counted.
        if (getUploadId() != this.owner.outer.activity.flag) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + str);
        try {
            ImageFile imageFile = new ImageFile(str);
            if (TextUtils.equals("200", imageFile.getRet())) {
                // Each reply writes its own slot, so arrival order does not matter. uploadedCount
                // counts replies, not distinct slots, so a repeated reply for one index counts
                // twice.
                owner.outer.activity.uploadedImages[getImageIndex()] = imageFile;
                owner.outer.activity.uploadedCount++;
                // Publish once every selected image has been uploaded.
                if (owner.outer.activity.uploadedCount >= owner.outer.activity.selectedPaths.size()) {
                    JSONObject object = new JSONObject();
                    try {
                        // The title is always sent as an empty string.
                        object.put("title", "");
                        // The content is read from the field at this moment, so any edit made
                        // while the uploads were running is included.
                        object.put("content", this.owner.outer.activity.messageContent.getText().toString());
                        // categoryId is whatever the activity holds when the last upload reply
                        // arrives.
                        object.put("categoryId", this.owner.outer.activity.categoryId);
                        JSONArray array = new JSONArray();
                        // Null slots are skipped. The array follows slot order, not arrival order.
                        for (int i2 = 0; i2 < this.owner.outer.activity.uploadedImages.length; i2++) {
                            if (this.owner.outer.activity.uploadedImages[i2] != null) {
                                JSONObject imageObject = new JSONObject();
                                imageObject.put("bigPath", this.owner.outer.activity.uploadedImages[i2].getBigPath());
                                imageObject.put("smallPath", this.owner.outer.activity.uploadedImages[i2].getSmallPath());
                                array.put(imageObject);
                            }
                        }
                        object.put("imgs", array);
                        Log.d("nfnf", object.toString());
                    } catch (JSONException e) {
                        // A build error is only logged. The request below still goes out with
                        // whichever fields were already put.
                        e.printStackTrace();
                    }
                    // Example: with three selected paths and replies for slots 2, 0 and 1,
                    // uploadedCount goes 1, 2, 3, and the third reply posts imgs in slot order 0,
                    // 1, 2. From here TousuPublishResponseHandler owns the progress dialog and the
                    // send button.
                    new SyrorixHttpClient().postJson(this.owner.outer.activity, "/xilin/complaintsAndSuggestions/publish/", object, new TousuPublishResponseHandler(this));
                    return;
                }
                // Until the last upload arrives, nothing else happens, and progress and the
                // disabled send button stay as they are.
                return;
            }
            // A non-200 upload bumps the flag, so the other uploads in this round no longer
            // count.
            this.owner.outer.activity.dismissProgress();
            this.owner.outer.activity.title.setRightTextViewEnable(true);
            PublishSuggestionsActivity publishSuggestionsActivity = this.owner.outer.activity;
            Toast.makeText(publishSuggestionsActivity, publishSuggestionsActivity.getResources().getString(R.string.fail_with_reason) + imageFile.getMsg(), Toast.LENGTH_SHORT).show();
            owner.outer.activity.flag++;
        } catch (JSONException e2) {
            // flag is left unchanged here, so other replies of this round still count, but this
            // image never adds to uploadedCount.
            e2.printStackTrace();
            this.owner.outer.activity.dismissProgress();
            this.owner.outer.activity.title.setRightTextViewEnable(true);
            PublishSuggestionsActivity publishSuggestionsActivity = this.owner.outer.activity;
            Toast.makeText(publishSuggestionsActivity, publishSuggestionsActivity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
