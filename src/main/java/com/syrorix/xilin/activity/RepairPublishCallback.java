/*
 * Handles the server reply for one image upload in a repair publish, reaching the activity through
 * owner.outer.activity. Replies whose batch index no longer equals the activity's selectedIndex
 * are dropped. A successful reply stores its ImageFile in uploadItems and counts it in photoCount;
 * once every selected image has succeeded, it posts the repair JSON to the publish endpoint and
 * passes that reply to TousuPublishCallback2. A failure hides progress, re-enables the title's
 * right button and shows a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

class RepairPublishCallback extends JsonResponseHandler {
    final RepairImageUploadCallback owner;

    RepairPublishCallback(RepairImageUploadCallback owner) {
        this.owner=owner;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // Example: replies from a batch started when selectedIndex was 3 carry 3; once a failure
        // raises selectedIndex to 4, any later reply tagged 3 is ignored.
        int currentIndex=getBatchIndex();
        // ignore responses that belong to an outdated upload batch
        if(currentIndex!= owner.outer.activity.selectedIndex)
            return;
        owner.outer.activity.dismissProgress();
        owner.outer.activity.title.setRightTextViewEnable(true);
        Toast.makeText(owner.outer.activity, owner.outer.activity.getResources().getString(R.string.publish_filed), Toast.LENGTH_SHORT).show();
        owner.outer.activity.selectedIndex++;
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
    public void onSuccess(int i, Header[] headers, String s) {
        // Same batch check as in onFailure, applied before the body is parsed.
        if(getBatchIndex()!= owner.outer.activity.selectedIndex)
            return;
        Log.d("nfnf", "uploadresult:" + s);

        try {
            // Parsing can throw JSONException, which the outer catch reports with the
            // update_failed_due_to_net message.
            ImageFile uploadFileResult = new ImageFile(s);
            // A non-200 reply re-enables publishing and bumps selectedIndex, so other replies
            // from this batch are ignored.
            if (!TextUtils.equals("200", uploadFileResult.getRet())) {
                owner.outer.activity.dismissProgress();
                owner.outer.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.outer.activity, owner.outer.activity.getResources().getString(R.string.update_failed) + uploadFileResult.getMsg(), Toast.LENGTH_SHORT).show();
                owner.outer.activity.selectedIndex++;
            } else {
                // The slot comes from the index set on this handler, so replies that arrive out of
                // order still land in their own image's place.
                owner.outer.activity.uploadItems[getIndex()] = uploadFileResult;
                owner.outer.activity.photoCount++;
                // With 3 selected images, photoCount goes 1, 2, 3 and only the third success
                // publishes; this relies on photoCount starting at 0 for the batch.
                if (owner.outer.activity.photoCount >= owner.outer.activity.selectedImagePaths.size()) {
                    //发布
                    JSONObject data=new JSONObject();
                    try {
                        data.put("title", "");
                        data.put("content",owner.outer.activity.messageContent.getText().toString());
                        // The same categoryId value is sent as both repairType and categoryId.
                        data.put("repairType",owner.outer.activity.categoryId);
                        data.put("categoryId",owner.outer.activity.categoryId);
                        data.put("isPublic",owner.outer.activity.isPublic.isChecked());
                        JSONArray imgJsonArray = new JSONArray();
                        // Null slots are skipped, so imgs holds only the uploads that have a
                        // stored result, with no gaps.
                        for (int i1 = 0; i1 < owner.outer.activity.uploadItems.length; i1++) {
                            if (owner.outer.activity.uploadItems[i1] != null) {
                                JSONObject picItem=new JSONObject();
                                picItem.put("bigPath",owner.outer.activity.uploadItems[i1].getBigPath());
                                picItem.put("smallPath",owner.outer.activity.uploadItems[i1].getSmallPath());
                                imgJsonArray.put(picItem);
                            }
                        }

                        data.put("imgs",imgJsonArray);
                        Log.d("nfnf",data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SyrorixHttpClient client=new SyrorixHttpClient();
                    client.postJson(owner.outer.activity,"/xilin/property/repair/publish/",data,new TousuPublishCallback2(this));

                }
            }
        } catch (JSONException e) {
            // An unparsable reply hides progress and re-enables the title's right button, so
            // publishing can be started again.
            e.printStackTrace();
            owner.outer.activity.dismissProgress();
            owner.outer.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.outer.activity, owner.outer.activity.getResources().getString(R.string.update_failed_due_to_net), Toast.LENGTH_SHORT).show();
        }
    }
}
