/*
 * Handles the reply to one image upload in a batch that ends by publishing a shared message with
 * images. Each reply is matched against the activity's imageCount through the handler's batch id.
 * A failure or a non-200 result ends the batch by dismissing the progress dialog, re-enabling the
 * title's right button and incrementing imageCount, so later replies carrying the old id no longer
 * match. A successful reply replaces its slot in imageFiles and counts toward uploadCount, and
 * once every path is counted a JSON body is posted to the publish endpoint.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class FabuXiaoxiUploadCallback extends JsonResponseHandler {
    final FabuXiaoxiImageUploadCallback owner;

    FabuXiaoxiUploadCallback(FabuXiaoxiImageUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only the first failure of the current batch reacts, because the increment below makes
        // every later reply of this batch fail the equality test.
        int index=getBatchId();
        if(index==owner.owner.activity.imageCount){
            owner.owner.activity.dismissProgressDialog();
            owner.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
            owner.owner.activity.imageCount++;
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
        int index=getBatchId();
        // responses of an abandoned upload batch are ignored
        if(index!=owner.owner.activity.imageCount){
            return;
        }
        Log.d("nfnf","uploadresult:"+responseString);
        try {
            ImageFile uploadResponse = new ImageFile(responseString);
            // A non-200 ret cancels the batch the same way a transport failure does, showing the
            // server's message after the failure prefix.
            if (!TextUtils.equals("200", uploadResponse.getRet())) {
                owner.owner.activity.dismissProgressDialog();
                owner.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.fail_with_reason)+uploadResponse.getMsg(),Toast.LENGTH_SHORT).show();
                owner.owner.activity.imageCount++;
                return;
            }
            // The width and height of the local entry are copied onto the reply before it replaces
            // that slot, so the sizes sent when publishing come from the local image.
            uploadResponse.setHeight(owner.owner.activity.imageFiles[getImageIndex()].getHeight());
            uploadResponse.setWidth(owner.owner.activity.imageFiles[getImageIndex()].getWidth());
            owner.owner.activity.imageFiles[getImageIndex()]=uploadResponse;

            owner.owner.activity.uploadCount++;
            // The counter, not the slot index, decides when all paths are uploaded, whatever order
            // the replies arrive in; for example, with three paths the third successful reply
            // triggers the publish.
            if(owner.owner.activity.uploadCount>=owner.owner.activity.imagePaths.size()){
                JSONObject json=new JSONObject();
                try {
                    json.put("type",owner.owner.activity.textStyleType);
                    if(owner.owner.activity.highlightEnabled){
                        // With highlighting on, the first eight characters of the text are dropped
                        // before sending, so the text is taken to be at least eight characters
                        // long here.
                        json.put("content",owner.owner.activity.messageContent.getText().toString().substring(8));
                    }else{
                        json.put("content",owner.owner.activity.messageContent.getText().toString());
                    }

                    JSONArray array=new JSONArray();
                    // Null slots are skipped, so the imgs array holds only slots that have an
                    // entry, in slot order.
                    for(int i=0;i<owner.owner.activity.imageFiles.length;i++){
                        if(owner.owner.activity.imageFiles[i]==null){
                            continue;
                        }
                        JSONObject imageObj=new JSONObject();
                        imageObj.put("bigPath",owner.owner.activity.imageFiles[i].getBigPath());
                        imageObj.put("smallPath",owner.owner.activity.imageFiles[i].getSmallPath());
                        imageObj.put("width",owner.owner.activity.imageFiles[i].getWidth());
                        imageObj.put("height",owner.owner.activity.imageFiles[i].getHeight());
                        array.put(imageObj);
                    }
                    json.put("imgs",array);
                    Log.d("nfnf",json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiHttpClient pushClient = new ApiHttpClient();
                // The publish reply goes to FabuXiaoxiPublishWithImagesResponseHandler, which is
                // given this callback as its owner.
                pushClient.postJson(owner.owner.activity,"/xilin/sharedMessage/publish/?flag=false", json, new FabuXiaoxiPublishWithImagesResponseHandler(this));

            }
        } catch (JSONException e) {
            // An unparsable upload reply dismisses the dialog and re-enables the button but,
            // unlike the other failure paths, leaves imageCount unchanged.
            e.printStackTrace();
            owner.owner.activity.dismissProgressDialog();
            owner.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }

    }
}
