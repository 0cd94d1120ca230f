/*
 * Handles each image upload response for a payment record and, once every image is in, posts the
 * record itself. Each response's request id is matched against the activity's maxImageCount, which
 * acts as a submission counter; a failure bumps it, so later replies from that round are dropped.
 * Successful uploads fill pictures at the handler's index and count up uploadedCount. When that
 * count reaches the number of image paths, the form fields and the non-null pictures are posted to
 * the publish endpoint with CaiwuPaymentPublishWithImagesCallback.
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

class PublishRecordCallback extends JsonResponseHandler {

    final PhotoUploadCallback outer;

    PublishRecordCallback(PhotoUploadCallback outer){
        this.outer=outer;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error) {
        // responses of an earlier submission are ignored
        if(getRequestId()!=this.outer.owner.activity.maxImageCount){
            return;
        }
        // Only the current submission resets the UI and bumps maxImageCount, so one failed upload
        // ends the round and re-enables the submit button.
        this.outer.owner.activity.dismissDialog();
        this.outer.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(this.outer.owner.activity,this.outer.owner.activity.getResources().getString(R.string.open_net_fail),Toast.LENGTH_SHORT).show();
        this.outer.owner.activity.maxImageCount++;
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
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // responses of an earlier submission are ignored
        if(getRequestId()!=this.outer.owner.activity.maxImageCount){
            return;
        }
        Log.d("nfnf", "uploadresult:" + response);

        try {
            ImageFile imageFile = new ImageFile(response);
            if (TextUtils.equals("200", imageFile.getRet())) {
                // getIndex puts each image in its own slot, so pictures keep their order even when
                // replies arrive out of order.
                this.outer.owner.activity.pictures[this.getIndex()] = imageFile;
                this.outer.owner.activity.uploadedCount++;
                // With 3 image paths, the third successful reply makes uploadedCount 3 and
                // triggers the record publish; earlier replies only store their picture.
                if (this.outer.owner.activity.uploadedCount >= this.outer.owner.activity.imagePaths.size()) {
//                    图片上传完毕，上传记录详情
                    String url = "/xilin/expenditure/records/publish/";
                    JSONObject requestBody = new JSONObject();

                    try {
                        requestBody.put("title",this.outer.owner.activity.paymentName.getText().toString());
                        requestBody.put("amount",this.outer.owner.activity.paymentTotalCount.getText().toString());
                        requestBody.put("realTime",this.outer.owner.activity.selectedTime.getText().toString());
                        // recordType is the fixed string "1" in this request.
                        requestBody.put("recordType","1");
                        requestBody.put("expenditureType",this.outer.owner.activity.payFromIndex);
                        requestBody.put("expenditurePurposes",this.outer.owner.activity.payTypeIndex);
                        requestBody.put("des",this.outer.owner.activity.messageContent.getText().toString());
                        JSONArray images = new JSONArray();
                        // Null slots are skipped, so imgs holds only pictures stored by a
                        // successful reply.
                        for(int i=0;i<this.outer.owner.activity.pictures.length;i++){
                            if(this.outer.owner.activity.pictures[i]!=null){
                                JSONObject obj=new JSONObject();
                                obj.put("bigPath", this.outer.owner.activity.pictures[i].getBigPath());
                                obj.put("smallPath", this.outer.owner.activity.pictures[i].getSmallPath());
                                images.put(obj);
                            }
                        }
                        requestBody.put("imgs", images);

                        Log.d("nfnf",requestBody.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SyrorixHttpClient client = new SyrorixHttpClient();
                    client.postJson(this.outer.owner.activity, url, requestBody, new CaiwuPaymentPublishWithImagesCallback(this));
                }
            } else {
                // A non-200 ret ends the round the same way as a network failure, including
                // bumping maxImageCount.
                this.outer.owner.activity.dismissDialog();
                this.outer.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(this.outer.owner.activity, this.outer.owner.activity.getResources().getString(R.string.public_fail) + imageFile.getMsg(), Toast.LENGTH_SHORT).show();
                this.outer.owner.activity.maxImageCount++;
            }
        } catch (JSONException e) {
            // A parse error resets the UI but leaves maxImageCount unchanged, so later replies
            // from this round are still accepted.
            this.outer.owner.activity.dismissDialog();
            this.outer.owner.activity.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(this.outer.owner.activity, this.outer.owner.activity.getResources().getString(R.string.resolve_data_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
