/*
 * Handles the reply to one image upload in a batch started through ImageSizeUploadCallback, and
 * after the last image succeeds it builds and posts the committee details. Each reply is checked
 * against the activity's uploadIndex: a reply whose request index no longer equals it is ignored,
 * and any failure bumps uploadIndex so the batch's remaining replies are dropped. Successful
 * replies replace the matching slot of imageBeans and count toward uploadCount. Once that count
 * reaches the number of image paths, the details are posted and ReportSubmitCallback receives the
 * result.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class CommitteeSubmitCallback extends JsonResponseHandler {
    final ImageSizeUploadCallback outer;

    CommitteeSubmitCallback(ImageSizeUploadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(int i, Header[] headers, String bytes, Throwable throwable) {
        // Failure re-enables the right title button so the user can submit again, and incrementing
        // uploadIndex makes later replies from this batch fail the check above.
        if (getRequestIndex() == outer.owner.activity.uploadIndex) {
            outer.owner.activity.dismissProgress();
            outer.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
            outer.owner.activity.uploadIndex++;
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
    public void onSuccess(int i, Header[] headers, String bytes) {
        if (getRequestIndex() == outer.owner.activity.uploadIndex) {
            Log.d("nfnf", "uploadresult:" + bytes);
            try {
                ImageFile fileResponse = new ImageFile(bytes);
                // A non-200 code re-enables the submit button and bumps uploadIndex, so the rest
                // of the batch is ignored.
                if (!TextUtils.equals("200", fileResponse.getRet())) {
                    outer.owner.activity.dismissProgress();
                    outer.owner.activity.title.setRightTextViewEnable(true);
                    Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.fail_with_reason) + fileResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    outer.owner.activity.uploadIndex++;
                } else {
                    // Width and height are carried over from the local bean in this slot before
                    // the server's record replaces it, because the JSON built below sends the
                    // dimensions read from imageBeans.
                    fileResponse.setHeight(outer.owner.activity.imageBeans[getImageIndex()].getHeight());
                    fileResponse.setWidth(outer.owner.activity.imageBeans[getImageIndex()].getWidth());
                    outer.owner.activity.imageBeans[getImageIndex()] = fileResponse;
                    outer.owner.activity.uploadCount++;
                    // For example, with three image paths the third successful reply raises
                    // uploadCount to 3 and triggers the post; the first two replies only store
                    // their results.
                    if (outer.owner.activity.uploadCount >= outer.owner.activity.imagePaths.size()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("officeAddress", outer.owner.activity.officeAddress.getText().toString());
                            object.put("createTime", outer.owner.activity.time.getText().toString());
                            object.put("members", outer.owner.activity.communityMember.getText().toString());
                            // When the activity was opened with isVerify true, state 2 is added
                            // and the verify endpoint below is used instead of modify.
                            if (outer.owner.activity.getIntent().getBooleanExtra("isVerify", false)) {
                                object.put("state", 2);
                            }
                            JSONArray imageArray = new JSONArray();
                            // Slots that are still null are skipped, so only filled image entries
                            // go into the imgs array.
                            for (int index = 0; index < outer.owner.activity.imageBeans.length; index++) {
                                if (outer.owner.activity.imageBeans[index] != null) {
                                    JSONObject imageObject = new JSONObject();
                                    imageObject.put("bigPath", outer.owner.activity.imageBeans[index].getBigPath());
                                    imageObject.put("smallPath", outer.owner.activity.imageBeans[index].getSmallPath());
                                    imageObject.put("width", outer.owner.activity.imageBeans[index].getWidth());
                                    imageObject.put("height", outer.owner.activity.imageBeans[index].getHeight());
                                    imageArray.put(imageObject);
                                }
                            }
                            object.put("imgs", imageArray);
                            Log.d("nfnf", object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The {id} placeholder is replaced with the detail's id by string
                        // concatenation, in both the modify path and the verify path.
                        String api = "/xilin/ownersCommittee/{id}/modify/";
                        api = api.replace("{id}", "" + outer.owner.activity.detail.getId());
                        if (outer.owner.activity.getIntent().getBooleanExtra("isVerify", false)) {
                            api = "/xilin/ownersCommittee/report/{id}/verify/";
                            api = api.replace("{id}", "" + outer.owner.activity.detail.getId());
                        }
                        SyrorixHttpClient client = new SyrorixHttpClient();
                        client.postJson(outer.owner.activity, api, object, new ReportSubmitCallback(this));
                    }
                }
            } catch (JSONException e) {
                // A parse failure closes the progress and re-enables the submit button, then shows
                // the parse failure string.
                outer.owner.activity.dismissProgress();
                outer.owner.activity.title.setRightTextViewEnable(true);
                e.printStackTrace();
                Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
