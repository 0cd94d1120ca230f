/*
 * Handles the reply to one image upload in an income record submission. Stale replies are dropped
 * by comparing getRequestSeq with the activity's submitCount. A failure resets the progress and
 * submit button and bumps submitCount. A success stores the image at its index, and the reply that
 * completes the set builds the publish body from intent extras, form fields and the uploaded image
 * paths. That body goes to the expenditure records publish endpoint, with PublishResponseHandler
 * taking the result.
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

class IncomePublishCallback extends JsonResponseHandler {
    final UploadImageCallback outer;
    IncomePublishCallback(UploadImageCallback outer){
        this.outer=outer;
    }
    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // A reply whose sequence no longer equals submitCount belongs to an abandoned round and is
        // ignored.
        if(getRequestSeq()!=outer.parent.activity.submitCount) {
            return;
        }
        outer.parent.activity.dismissProgress();
        outer.parent.activity.title.setRightTextViewEnable(true);
        Toast.makeText(outer.parent.activity, outer.parent.activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
        // Advancing submitCount makes the other in-flight uploads of this round mismatch, so their
        // later replies are dropped and only one error toast shows.
        outer.parent.activity.submitCount++;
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
        if(getRequestSeq()!=outer.parent.activity.submitCount) {
            return;
        }
        Log.d("nfnf","uploadresult:"+s);
        try {
            ImageFile imageFile=new ImageFile(s);
            // A reply that parses but whose ret is not "200" is treated like a network failure and
            // also ends the round.
            if(!TextUtils.equals("200",imageFile.getRet())){
                outer.parent.activity.dismissProgress();
                outer.parent.activity.title.setRightTextViewEnable(true);
                Toast.makeText(outer.parent.activity,outer.parent.activity.getResources().getString(R.string.fail_with_reason)+imageFile.getMsg(), Toast.LENGTH_SHORT).show();
                outer.parent.activity.submitCount++;
                return;
            }
            // Storing by getIndex keeps each image in its picPaths slot, whatever order the
            // replies arrive in.
            outer.parent.activity.picInfos[getIndex()]=imageFile;
            outer.parent.activity.uploadedCount++;
            // For example, with three picture paths and uploadedCount starting at 0, the first two
            // successes return here and only the third goes on to publish.
            if(outer.parent.activity.uploadedCount<outer.parent.activity.picPaths.size()){
                return;
            }else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title", outer.parent.activity.getIntent().getStringExtra("incomeName"));
                    jsonObject.put("amount",outer.parent.activity.getIntent().getStringExtra("incomeTotalCount"));
                    jsonObject.put("taxRate", outer.parent.activity.getIntent().getStringExtra("taxRate"));
                    jsonObject.put("taxAmount", outer.parent.activity.getIntent().getStringExtra("taxCount"));
                    jsonObject.put("propertyRate", outer.parent.activity.getIntent().getStringExtra("wuyeRate"));
                    jsonObject.put("propertyAmount", outer.parent.activity.getIntent().getStringExtra("wuyeCount"));
                    jsonObject.put("ownerRate", outer.parent.activity.getIntent().getStringExtra("yezhuRate"));
                    jsonObject.put("ownerAmount", outer.parent.activity.getIntent().getStringExtra("yezhuCount"));

                    jsonObject.put("realTime",outer.parent.activity.selectedTime.getText().toString());
                    jsonObject.put("recordType","2");
                    jsonObject.put("category",outer.parent.activity.selectedTypePosition);
                    jsonObject.put("des",outer.parent.activity.messageContent.getText().toString());

                    JSONArray jsonArray=new JSONArray();
                    // Slots that are still null are skipped, so the imgs array holds only images
                    // that were stored.
                    for(int i1=0;i1<outer.parent.activity.picInfos.length;i1++){
                        if(outer.parent.activity.picInfos[i1]==null){
                            continue;
                        }
                        JSONObject jsonObject1=new JSONObject();
                        jsonObject1.put("bigPath",outer.parent.activity.picInfos[i1].getBigPath());
                        jsonObject1.put("smallPath",outer.parent.activity.picInfos[i1].getSmallPath());
                        jsonArray.put(jsonObject1);
                    }
                    jsonObject.put("imgs",jsonArray);
                    Log.d("nfnf",jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
                syrorixHttpClient.postJson(outer.parent.activity, "/xilin/expenditure/records/publish/", jsonObject, new PublishResponseHandler(this));
            }
        } catch (JSONException e) {
            outer.parent.activity.dismissProgress();
            outer.parent.activity.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(outer.parent.activity, outer.parent.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
