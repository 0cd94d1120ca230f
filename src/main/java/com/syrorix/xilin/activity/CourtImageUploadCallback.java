/*
 * Receives the server reply for one image upload in a new-court submission. Each reply is matched
 * to the current submission by comparing its request id with the activity's submitCount, and
 * replies from older submissions fall through untouched. A reply with ret "200" is parsed into an
 * ImageFile and stored at this upload's index in uploadedImages, and it bumps uploadedCount. Once
 * that count covers every entry in imagePaths, the activity's submit() runs. A network failure or
 * a non-200 reply advances submitCount, so the other replies of the same batch are then ignored.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;

/**
 * Handles the reply for one image upload of a new court. When every picked image has uploaded, it
 * calls submit().
 */
class CourtImageUploadCallback extends JsonResponseHandler {

    /**
     * Reaches the activity that holds the state shared by all uploads of a batch: submitCount,
     * uploadedImages, uploadedCount and imagePaths.
     */
    final NewCourtUploadCallback outer;

    CourtImageUploadCallback(NewCourtUploadCallback outer){
        this.outer=outer;
    }

    /**
     * On failure it re-enables submit and increments submitCount, so the remaining replies of this
     * batch stop matching and are dropped.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error) {
        // responses of an earlier submission are ignored
        if(getRequestId()!=this.outer.activity.submitCount){
            return;
        }
        this.outer.activity.title.setRightTextViewEnable(true);
        Toast.makeText(this.outer.activity,this.outer.activity.getResources().getString(R.string.open_net_fail),Toast.LENGTH_SHORT).show();
        this.outer.activity.submitCount++;
    }

    /**
     * The dialog is dismissed only here, not in the result handlers.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        this.outer.activity.dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // responses of an earlier submission are ignored
        if(getRequestId()!=this.outer.activity.submitCount){
            return;
        }
        try {
            ImageFile file = new ImageFile(response);
            if ("200".equals(file.getRet())) {
                // The slot comes from this upload's index, which keeps images in their picked
                // order.
                this.outer.activity.uploadedImages[this.getIndex()] = file;
                NewCourtUploadCallback uploadCallback = this.outer;
                ++uploadCallback.activity.uploadedCount;
                // For example, with 4 paths the fourth successful reply calls submit().
                if (this.outer.activity.uploadedCount >= this.outer.activity.imagePaths.size()) {
                    this.outer.activity.submit();
                }
            } else {
                // A non-200 reply shows the server's msg and advances submitCount like a network
                // failure does, but it does not re-enable the title button.
                Toast.makeText(this.outer.activity,file.getMsg(),Toast.LENGTH_SHORT).show();
                this.outer.activity.submitCount++;
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed is only logged. It neither fills a slot nor counts
            // toward uploadedCount, and it does not advance submitCount.
            e.printStackTrace();
        }

    }
}
