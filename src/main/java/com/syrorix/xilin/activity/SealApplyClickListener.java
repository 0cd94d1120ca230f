/*
 * Checks a seal application form and submits it. With no images it posts the form fields at once;
 * otherwise it compresses each image and hands it to an upload listener. The title's right button
 * is disabled before either path starts.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class SealApplyClickListener implements View.OnClickListener{
    final PublishSealApplyActivity activity;

    SealApplyClickListener(PublishSealApplyActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // A pendingFlag or defaultSealType of 0 means nothing was chosen; the click stops here
        // with a toast and nothing else changes.
        if(activity.pendingFlag==0){
            AppUtils.showToast(activity,"请选择用章类型！");
            return;
        }
        if(activity.defaultSealType==0){
            AppUtils.showToast(activity,"请选择用章途径！");
            return;
        }
        activity.title.setRightTextViewEnable(false);
        // Both counters change on every click that passes the checks, whichever branch follows.
        ++activity.selectedIndex;
        activity.extraCount=0;
        // 先上传所有图片
        if(activity.imagePaths==null||activity.imagePaths.size()==0){ // 没有图片，直接调上传网址
            // With a null or empty imagePaths there is nothing to compress, so type, purpose,
            // endTime and content go straight to the apply endpoint.
            JSONObject para=new JSONObject();
            try {
                para.put("type",activity.pendingFlag);
                para.put("purpose",activity.defaultSealType);
                para.put("endTime",activity.time.getText().toString());
                para.put("content",activity.messageContent.getText().toString());
                Log.d("nfnf", para.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient client=new ApiClient();
            client.postJson(activity, "/xilin/ownersCommittee/sealManage/apply/",para,new SealApplyCallback(this));
            return;
        }
        /*
            1.先上传盖章文件
        */
        activity.showProgress("正在上传图片");
        for(int i=0;i<activity.imagePaths.size();++i){
            me.shaohui.advancedluban.Luban icompressor=me.shaohui.advancedluban.Luban.compress(activity,new File(activity.imagePaths.get(i)));
            icompressor.putGear(3);
            // Each image is compressed at gear 3, and its listener receives index i so the result
            // can be tied to its imagePaths entry.
            icompressor.launch(new ImageUploadCompressListener(this, i));
        }
    }
}
