/*
 * Handles the reply to one image upload in the meeting-minutes publish flow and reaches the screen
 * through holder.owner.activity. Each reply first compares its batch number with the activity's
 * imageCount and is dropped on a mismatch. A failure or error reply ends the batch: it hides
 * progress, re-enables the title's right button and increments imageCount. Each successful reply
 * stores its ImageFile in the slot given by getIndex and increments uploadCount. When uploadCount
 * reaches the number of image paths, the form fields, tags, successful attachments and stored
 * images are built into one JSON object and posted to /xilin/minutes/publish/.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

class MinutesUploadCallback extends com.syrorix.xilin.bean.JsonResponseHandler {

    /**
     * Link back to the per-image context; holder.owner.activity is the screen whose form and
     * upload counters this callback reads and changes.
     */
    final MinutesImageUploadCallback holder;

    MinutesUploadCallback(MinutesImageUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // responses from an outdated upload batch are ignored
        if (getBatch() != holder.owner.activity.imageCount) {
            return;
        }

        holder.owner.activity.dismissProgress();
        holder.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(holder.owner.activity, holder.owner.activity.getResources().getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
        // Incrementing imageCount invalidates the current batch, so replies still on the way for
        // its other images fail the check at the top. Example: batch 3 fails, imageCount becomes
        // 4, and a late success tagged 3 returns early.
        holder.owner.activity.imageCount++;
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
    public void onSuccess(int statusCode, Header[] headers, String s) {
        // This is the same batch filter as in onFailure: only the current batch may record results
        // or publish.
        if (getBatch() != holder.owner.activity.imageCount) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + s);
        try {
            ImageFile imageFile = new ImageFile(s);
            if (!TextUtils.equals("200", imageFile.getRet())) {
                holder.owner.activity.dismissProgress();
                holder.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(holder.owner.activity, holder.owner.activity.getResources().getString(R.string.error_prefix)
                                + imageFile.getMsg(),
                        Toast.LENGTH_SHORT).show();
                holder.owner.activity.imageCount++;
            } else {
                // Each image goes into the slot from getIndex, so the published image order
                // follows the slots, not the order in which replies arrive.
                holder.owner.activity.imageUploadItems[getIndex()] = imageFile;
                holder.owner.activity.uploadCount++;
                // publish once every image has been uploaded
                if (holder.owner.activity.uploadCount >= holder.owner.activity.imagePaths.size()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("title", holder.owner.activity.meetingTitle.getText().toString());
                        jsonObject.put("realTime", holder.owner.activity.date.getText().toString());
                        jsonObject.put("address", holder.owner.activity.positionText.getText().toString());
                        // Joins the tag values with commas and no trailing separator; tags [5, 8,
                        // 12] give "5,8,12", and a null tag list gives an empty string.
                        String userIds = "";
                        if(holder.owner.activity.tags!=null){
                            int size=holder.owner.activity.tags.size();
                            for (int i=0;i<size;i++) {
                                if (i == 0){
                                    userIds += holder.owner.activity.tags.get(i);
                                }else{
                                    userIds += ","+holder.owner.activity.tags.get(i);
                                }
                            }
                        }
                        jsonObject.put("users", userIds);
                        jsonObject.put("type", holder.owner.activity.meetingTypePosition);
                        // Attachments are sent only when the list has more than one entry. The
                        // loop stops one short of the end, so the last entry is never sent, and of
                        // the rest only entries with status UPLOAD_SUCCESS are added. Example:
                        // with 4 entries, indices 0 to 2 are checked.
                        if(holder.owner.activity.attachments!=null&&holder.owner.activity.attachments.size()>1){
                            JSONArray attachmentsArray = new JSONArray();
                            int size=holder.owner.activity.attachments.size()-1;
                            for (int i=0;i<size;i++){
                                if(holder.owner.activity.attachments.get(i).getStatus()== UploadStatus.UPLOAD_SUCCESS) {
                                    JSONObject attachmentsObject = new JSONObject();
                                    attachmentsObject.put("downloadPath", holder.owner.activity.attachments.get(i).getDownloadPath());
                                    attachmentsObject.put("fileName", holder.owner.activity.attachments.get(i).getFileName());
                                    attachmentsObject.put("type", holder.owner.activity.attachments.get(i).getType());
                                    attachmentsObject.put("md5", holder.owner.activity.attachments.get(i).getMd5());
                                    attachmentsArray.put(attachmentsObject);
                                }
                            }
                            jsonObject.put("attachments", attachmentsArray);
                        }
                        // meetingTypePosition is sent under both "type" and "conferenceType".
                        jsonObject.put("conferenceType", holder.owner.activity.meetingTypePosition);
                        jsonObject.put("content", holder.owner.activity.messageContent.getText().toString());
                        // An empty conclusion field is sent as the fixed text "暂无结论".
                        jsonObject.put("conclusion", TextUtils.isEmpty(holder.owner.activity.conclusion.getText().toString()) ? "暂无结论" : holder.owner.activity.conclusion.getText().toString());
                        Log.d("nfnf", jsonObject.toString());
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < holder.owner.activity.imageUploadItems.length; i++) {
                            // Null slots are skipped, so only images stored by successful replies
                            // appear in "imgs".
                            if (holder.owner.activity.imageUploadItems[i] == null) continue;
                            JSONObject object = new JSONObject();
                            object.put("bigPath", holder.owner.activity.imageUploadItems[i].getBigPath());
                            object.put("smallPath", holder.owner.activity.imageUploadItems[i].getSmallPath());
                            jsonArray.put(object);
                        }
                        jsonObject.put("imgs", jsonArray);
                        Log.d("nfnf", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The publish reply is handled by YeweihuiHuiyijiluPublishResponseHandler,
                    // which is given this callback.
                    new ApiClient().postJson(holder.owner.activity, "/xilin/minutes/publish/", jsonObject, new YeweihuiHuiyijiluPublishResponseHandler(this));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable upload reply hides progress and re-enables the button but does not
            // increment imageCount, so later replies of this batch are still accepted.
            holder.owner.activity.dismissProgress();
            holder.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(holder.owner.activity, holder.owner.activity.getResources().getString(R.string.json_format_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
