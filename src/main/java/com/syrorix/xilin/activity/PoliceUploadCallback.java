/*
 * Receives the reply for one image upload for a police call. When all images are in, it publishes
 * the call with the message text and the uploaded image paths. The activity's selectedIndex serves
 * as the current batch sequence: replies with another sequence are ignored, and a failed upload
 * bumps it so the batch's remaining replies are dropped. extraCount counts successful uploads, and
 * imageBeans holds one result per image slot.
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

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class PoliceUploadCallback extends JsonResponseHandler {
    final CallPoliceImageUploadCallback owner;
    PoliceUploadCallback(CallPoliceImageUploadCallback owner){
        this.owner = owner;
    }
    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        int userData = getRequestSeq();
        // Only the current batch reacts. For example, with selectedIndex 2, the first failing
        // reply tagged 2 shows the error and moves the index to 3, so later replies tagged 2 do
        // nothing.
        if(userData == owner.owner.activity.selectedIndex) {
            owner.owner.activity.dismissProgress();
            owner.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
            owner.owner.activity.selectedIndex++;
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
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        int userData = getRequestSeq();
        if(userData != owner.owner.activity.selectedIndex) return;
        Log.d("nfnf","uploadresult:"+s);
        try {
            ImageFile response = new ImageFile(s);
            if(TextUtils.equals("200",response.getRet())) {
                // The result is stored at this image's index, so the order in imageBeans follows
                // the selection, not the order replies arrive in.
                owner.owner.activity.imageBeans[getImageIndex()] = response;
                owner.owner.activity.extraCount++;
                // publish once every image has been uploaded
                if(owner.owner.activity.extraCount >= owner.owner.activity.imagePaths.size()) {

                    JSONObject param = new JSONObject();
                    try {
                        // The title is sent as an empty string; only the content comes from the
                        // form.
                        param.put("title","");
                        param.put("content", owner.owner.activity.messageContent.getText().toString());
                        JSONArray imgArray = new JSONArray();
                        for (int i1 = 0; i1 < owner.owner.activity.imageBeans.length; i1++) {
                            // Slots without an upload result are skipped, so imgs holds only the
                            // filled entries, each with its big and small path.
                            if (owner.owner.activity.imageBeans[i1] != null) {
                                JSONObject imgObject = new JSONObject();
                                imgObject.put("bigPath", owner.owner.activity.imageBeans[i1].getBigPath());
                                imgObject.put("smallPath", owner.owner.activity.imageBeans[i1].getSmallPath());
                                imgArray.put(imgObject);
                            }
                        }
                        param.put("imgs", imgArray);
                        Log.d("nfnf",param.toString());
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SyrorixHttpClient httpClient = new SyrorixHttpClient();
                    // CallPolicePublishWithImagesResponseHandler handles the publish reply and
                    // gets this callback as its owner.
                    httpClient.postJson(owner.owner.activity,"/xilin/p2p/callThePolice/publish",param,new CallPolicePublishWithImagesResponseHandler(this));
                }
            }
            else{
                owner.owner.activity.dismissProgress();
                owner.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(),Toast.LENGTH_SHORT).show();
                // A rejected upload also moves selectedIndex on, so replies still pending for this
                // batch are ignored.
                owner.owner.activity.selectedIndex++;
            }


        } catch (JSONException e) {
            e.printStackTrace();
            owner.owner.activity.dismissProgress();
            owner.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner.activity,owner.owner.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();


        }
    }
}
