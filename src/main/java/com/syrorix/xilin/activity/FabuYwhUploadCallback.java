/*
 * Handles the reply to one image upload in a chain of uploads for a committee notice. Once the
 * last selected image has uploaded, it builds a JSON body from the title, the content, the
 * successful document attachments and the uploaded image paths, and posts it to the notice
 * publishing endpoint. Each reply is matched against the activity's submitCount through the
 * request tag, so replies from an earlier submission are dropped. A failure or a non-200 result
 * dismisses the progress dialog, re-enables the title's right button, shows a toast and increments
 * submitCount, so replies still pending for that submission are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.util.SyrorixHttpClient;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class FabuYwhUploadCallback extends JsonResponseHandler
{
    final ImageUploadListener outer;

    FabuYwhUploadCallback(ImageUploadListener outer)
    {
        this.outer = outer;

    }

    @Override
    public void onFailure(int statusCode,Header[] headers, String responseString, Throwable throwable) {
        if(this.getRequestTag()==outer.owner.activity.submitCount) {
            outer.owner.activity.dismissProgress();
            outer.owner.activity.title.setRightTextViewEnable(true);

            Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

            outer.owner.activity.submitCount++;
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
    public void onSuccess(int statusCode,Header[] headers, String responseString) {

        if(this.getRequestTag()!=outer.owner.activity.submitCount) {
            // response belongs to an earlier submission
            return;
        }
        Log.d("nfnf","uploadresult:"+responseString);
        try {
            ImageFile imageFile = new ImageFile(responseString);
            if (!TextUtils.equals("200",imageFile.getRet())) {
                outer.owner.activity.dismissProgress();
                outer.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.fail_with_reason)+imageFile.getMsg(), Toast.LENGTH_SHORT).show();
                outer.owner.activity.submitCount++;
            } else {
                // Stores the parsed image in the slot given by getImageIndex, so the order follows
                // the selection, then counts one more finished upload; the notice is sent only
                // when that count reaches the number of selected paths.
                outer.owner.activity.imageInfos[getImageIndex()] = imageFile;
                outer.owner.activity.uploadIndex++;
                if (outer.owner.activity.uploadIndex >= outer.owner.activity.selectedImagePaths.size()) {
                    //调用新增接口
                    JSONObject obj = new JSONObject();
                    try {
                        // The loop stops one short of the list's end, so only entries before the
                        // last are considered, and the list needs at least two entries for the
                        // attachments key to be added at all; of those entries, only ones with
                        // status UPLOAD_SUCCESS are sent.
                        if(outer.owner.activity.attachmentList !=null && outer.owner.activity.attachmentList.size()>1){
                            JSONArray documentArray=new JSONArray();
                            for(int i=0;i<outer.owner.activity.attachmentList.size()-1;++i){
                                if(outer.owner.activity.attachmentList.get(i).getUploadStatus()== UploadStatus.UPLOAD_SUCCESS){
                                    JSONObject docObj=new JSONObject();
                                    docObj.put("downloadPath", outer.owner.activity.attachmentList.get(i).getDownloadPath());
                                    docObj.put("fileName", outer.owner.activity.attachmentList.get(i).getFileName());
                                    docObj.put("type",outer.owner.activity.attachmentList.get(i).getType());
                                    docObj.put("md5", outer.owner.activity.attachmentList.get(i).getMd5());
                                    documentArray.put(docObj);
                                }
                            }
                            obj.put("attachments",documentArray);
                        }


                        obj.put("title", outer.owner.activity.messageTitle.getText().toString());
                        obj.put("content", outer.owner.activity.messageContent.getText().toString());
                        JSONArray imageArray = new JSONArray();
                        // Null slots, images with no stored reply, are skipped, so the imgs array
                        // can be shorter than imageInfos.
                        for (int i = 0; i < outer.owner.activity.imageInfos.length; ++i) {
                            if (outer.owner.activity.imageInfos[i] != null) {
                                JSONObject info = new JSONObject();
                                info.put("bigPath", outer.owner.activity.imageInfos[i].getBigPath());
                                info.put("smallPath", outer.owner.activity.imageInfos[i].getSmallPath());
                                imageArray.put(info);
                            }
                        }
                        obj.put("imgs", imageArray);
                        // The first image's small path is kept on the activity as attachmentPaths.
                        outer.owner.activity.attachmentPaths = outer.owner.activity.imageInfos[0].getSmallPath();
                        Log.d("nfnf", obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = outer.owner.activity.getIntent();
                    String urlPath = "/xilin/notices/publish/";
                    // A nonzero step extra switches to the preparation endpoint with the step
                    // filled in, so step 2 gives
                    // /xilin/notices/ownersCommittee/prepare/2/publish/; a zero or absent step
                    // keeps the plain publish path.
                    if (intent.getIntExtra("step", 0) != 0) {
                        urlPath = "/xilin/notices/ownersCommittee/prepare/{step}/publish/".replace("{step}", "" + intent.getIntExtra("step", 0));
                    }
                    new SyrorixHttpClient().postJson(outer.owner.activity, urlPath, obj, new FabuResponseHandler(this));
                }
            }
        } catch (JSONException e) {
            // A reply that fails to parse ends the submission in the same way as a failure, but
            // leaves submitCount unchanged.
            e.printStackTrace();
            outer.owner.activity.dismissProgress();
            outer.owner.activity.title.setRightTextViewEnable(true);

            Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
