/*
 * Handles one image-upload response in the seek-help publish flow and, once every image is
 * uploaded, posts the help message. The response's request index is compared with the activity's
 * imageCount so only the current attempt counts, and failures bump imageCount to make that
 * attempt's remaining responses stale. Each success replaces its imageBeans slot with the server
 * result and advances helpTimeIndex; when that reaches the number of image paths, the message is
 * built and handed to SeekHelpWithImagesResponseHandler.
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

class SeekHelpPublishCallback extends JsonResponseHandler {
    final ImageUploadSuccessHandler holder;
    SeekHelpPublishCallback (ImageUploadSuccessHandler holder) {
        this.holder=holder;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String bodyString) {
        // A request index differing from imageCount means the response belongs to an earlier,
        // abandoned attempt, so it is dropped.
        if(getRequestIndex()!=holder.owner.activity.imageCount)//判断上传返回顺序是否正确
            return;
        Log.d("nfnf","uploadresult:"+bodyString);
        try{
            ImageFile file=new ImageFile(bodyString);
            // A ret other than 200 ends the attempt: progress is hidden, the publish button
            // re-enabled, and imageCount incremented so the other pending uploads of this attempt
            // are ignored.
            if(!TextUtils.equals("200",file.getRet())){
                holder.owner.activity.dismissProgress();
                holder.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(holder.owner.activity,holder.owner.activity.getResources().getString(R.string.publish_fail)+file.getMsg(),Toast.LENGTH_SHORT).show();
                holder.owner.activity.imageCount++;
                return;
            }
            // The server result replaces the local entry, so its width and height are copied over
            // first to keep them for the imgs array.
            file.setHeight(holder.owner.activity.imageBeans[getImageIndex()].getHeight());
            file.setWidth(holder.owner.activity.imageBeans[getImageIndex()].getWidth());
            holder.owner.activity.imageBeans[getImageIndex()]=file;
            // helpTimeIndex counts finished uploads; with three paths, the first two successes
            // return here and only the third builds and sends the message, whatever order they
            // arrive in.
            holder.owner.activity.helpTimeIndex++;
            if(holder.owner.activity.helpTimeIndex<holder.owner.activity.imagePaths.size())//判断是否上传完所有图片
                return;
            JSONObject message=new JSONObject();
            //组装出错时仍提交已组装的内容
            try {
                message.put("type",holder.owner.activity.getIntent().getStringExtra("type"));
                message.put("title",holder.owner.activity.messageTitle.getText().toString());
                message.put("content",holder.owner.activity.messageContent.getText().toString());
                message.put("isFree",holder.owner.activity.serviceType.isChecked()?"0":"1");
                message.put("categoryId",holder.owner.activity.categoryId);
                // The label 不限 (unlimited) sends timeLimit "1" and omits serviceTime; any other
                // selected time sends "0" plus the label text as serviceTime.
                message.put("timeLimit",TextUtils.equals("不限",holder.owner.activity.selectedTime.getText().toString())?"1":"0");
                if(!TextUtils.equals("不限",holder.owner.activity.selectedTime.getText().toString()))
                    message.put("serviceTime",holder.owner.activity.selectedTime.getText().toString());
                JSONArray array=new JSONArray();
                // Null slots are skipped so only slots that hold an image reach imgs.
                for(int i=0;i<holder.owner.activity.imageBeans.length;i++) {
                    if(holder.owner.activity.imageBeans[i]==null)
                        continue;
                    JSONObject object=new JSONObject();
                    object.put("bigPath",holder.owner.activity.imageBeans[i].getBigPath());
                    object.put("smallPath",holder.owner.activity.imageBeans[i].getSmallPath());
                    object.put("width",holder.owner.activity.imageBeans[i].getWidth());
                    object.put("height",holder.owner.activity.imageBeans[i].getHeight());
                    array.put(object);
                }
                message.put("imgs",array);
                Log.d("nfnf",message.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new SyrorixHttpClient().postJson(holder.owner.activity, "/xilin/seekHelpMessage/publish/", message, new SeekHelpWithImagesResponseHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
            holder.owner.activity.dismissProgress();
            holder.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(holder.owner.activity,holder.owner.activity.getResources().getString(R.string.internal_error),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable error) {
        // A network failure for the current attempt ends it the same way as a non-200 result,
        // including the imageCount bump.
        if(getRequestIndex()!=holder.owner.activity.imageCount)
            return;
        holder.owner.activity.dismissProgress();
        holder.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(holder.owner.activity,holder.owner.activity.getResources().getString(R.string.network_error_publish),Toast.LENGTH_SHORT).show();
        holder.owner.activity.imageCount++;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onFinish() {
        super.onFinish();
    }
}
