/*
 * Receives the result of one image upload in a seal application and posts the application once
 * every image is in. Each callback has a batch index and an image index, read with getBatchIndex
 * and getImageIndex. The activity's selectedIndex names the current batch, and extraCount counts
 * successful uploads. When extraCount reaches imagePaths.size(), a JSON body is built from the
 * activity's fields and the uploaded image paths and posted with SealApplyResponseHandler. A
 * failure in the current batch re-enables the title's right button and ends the attempt by
 * advancing selectedIndex.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class SealApplyUploadCallback extends JsonResponseHandler {
    final ImageUploadCompressListener outer;

    SealApplyUploadCallback(ImageUploadCompressListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only the current batch reacts, so several failing uploads in one batch lead to a single
        // toast.
        if (getBatchIndex() == outer.parent.activity.selectedIndex) {
            outer.parent.activity.dismissLoading();
            outer.parent.activity.title.setRightTextViewEnable(true);
            Toast.makeText(outer.parent.activity, outer.parent.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
            // Advancing makes every reply still pending from this batch stale. For example, batch
            // 3 fails, selectedIndex becomes 4, and a later success from batch 3 returns early in
            // onSuccess.
            outer.parent.activity.selectedIndex++;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        // Responses from an earlier submission attempt are ignored
        if (getBatchIndex() != outer.parent.activity.selectedIndex) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + responseString);
        try {
            ImageFile imageFile = new ImageFile(responseString);
            if (TextUtils.equals("200", imageFile.getRet())) {
                // Results are stored by image index rather than arrival order, so imgs follow the
                // selection order even when uploads finish out of order.
                outer.parent.activity.imageBeans[getImageIndex()] = imageFile;
                outer.parent.activity.extraCount++;
                // With three images, the third success makes extraCount 3, which triggers the
                // post.
                if (outer.parent.activity.extraCount >= outer.parent.activity.imagePaths.size()) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", outer.parent.activity.pendingFlag);
                        jsonObject.put("purpose", outer.parent.activity.defaultSealType);
                        jsonObject.put("endTime", outer.parent.activity.time.getText().toString());
                        jsonObject.put("content", outer.parent.activity.messageContent.getText().toString());
                        JSONArray jsonArray = new JSONArray();
                        // Empty slots in imageBeans are skipped, so only uploaded images reach
                        // imgs.
                        for (int i1 = 0; i1 < outer.parent.activity.imageBeans.length; i1++) {
                            if (null != outer.parent.activity.imageBeans[i1]) {
                                JSONObject object = new JSONObject();
                                object.put("bigPath", outer.parent.activity.imageBeans[i1].getBigPath());
                                object.put("smallPath", outer.parent.activity.imageBeans[i1].getSmallPath());
                                jsonArray.put(object);
                            }

                        }
                        jsonObject.put("imgs", jsonArray);
                        Log.d("nfnf", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient client = new ApiClient();
                    // SealApplyResponseHandler gets this callback, through which it can reach the
                    // activity.
                    client.postJson(outer.parent.activity, "/xilin/ownersCommittee/sealManage/apply/", jsonObject, new SealApplyResponseHandler(this));
                }
            } else {
                // A non-200 upload reply ends the attempt the same way a network failure does.
                outer.parent.activity.dismissLoading();
                outer.parent.activity.title.setRightTextViewEnable(true);
                Toast.makeText(outer.parent.activity, outer.parent.activity.getResources().getString(R.string.fail_with_reason) + imageFile.getMsg(), Toast.LENGTH_SHORT).show();
                outer.parent.activity.selectedIndex++;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed upload reply hides loading and re-enables the button so the user can
            // submit again.
            outer.parent.activity.dismissLoading();
            outer.parent.activity.title.setRightTextViewEnable(true);
            Toast.makeText(outer.parent.activity, outer.parent.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }
}
