/*
 * Runs when the service publish button is tapped. It first validates the form in order: cover,
 * title, content and category, then unit and price for paid services. At the first missing field
 * it shows a toast and stops. It then prepares the cover and each image. Remote http(s) paths are
 * reused as they are and counted at once. Local paths are handed to Luban compression with
 * FabuFuwuCoverUploadCallback for the cover or CompressedImageHandler for image i. pickedCount on
 * the activity is the shared counter, and the step that brings it to the target calls
 * submitPublish.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

import me.shaohui.advancedluban.Luban;

/**
 * Validates the service form, then counts the cover and each image as it becomes ready.
 * submitPublish runs once the count reaches the image count plus one for the cover.
 */
class FabuFuwuPublishClickListener implements View.OnClickListener {
    /**
     * All form state, counters and result slots live on this activity. The listener holds none of
     * its own.
     */
    final FabuFuwuActivity activity;
    FabuFuwuPublishClickListener(FabuFuwuActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats both null and "" as a missing cover.
        if(TextUtils.isEmpty(activity.coverBigPath)){
            AppUtils.showToast(activity,"请选择服务封面！");
            return;
        }
        if(TextUtils.isEmpty(activity.messageTitle.getText().toString())){
            AppUtils.showToast(activity,"标题不能为空！");
            return;
        }
        if(TextUtils.isEmpty(activity.messageContent.getText().toString())){
            AppUtils.showToast(activity,"内容不能为空！");
            return;
        }
        // 0 means no category has been picked.
        if(activity.categoryId==0){
            AppUtils.showToast(activity,"请选择服务类别！");
            return;
        }
        // Unit and price are required only when the service is not free.
        if(!activity.isFree.isChecked()){
            if(activity.unitId==0){
                AppUtils.showToast(activity,"请选择单位！");
                return;
            }
            if(TextUtils.isEmpty(activity.price.getText().toString())){
                AppUtils.showToast(activity,"请输入价格！");
                return;
            }
        }
        // The publish button stays disabled while images are prepared.
        activity.title.setRightTextViewEnable(false);
        // Reset so that a repeated tap counts from zero.
        activity.pickedCount = 0;
        // With no cover and no images the form is published at once, passing the intent's isEdit
        // extra, which is false when absent.
        if((activity.coverBigPath==null)&&(activity.imagePaths==null||activity.imagePaths.size()==0)){
            activity. submitPublish(activity.getIntent().getBooleanExtra("isEdit",false));
            return;
        }
        activity.showProgress("正在上传图片");
        if (!TextUtils.isEmpty(activity.coverBigPath)) {
            // A remote cover URL is reused as is, with no compression or upload, and counts
            // straight away.
            if (activity.coverBigPath.startsWith("http://")||activity.coverBigPath.startsWith("https://")){
                //无需压缩
                activity.pickedCount++;
                activity.coverBean=new ImageFile();
                activity.coverBean.setBigPath(activity.coverBigPath);
                activity.coverBean.setSmallPath(activity.coverSmallPath);
                // Target count: for example, 2 images plus a cover gives 3.
                if (activity.pickedCount >= (activity.coverBigPath==null?activity.imagePaths.size():(activity.imagePaths.size() + 1))) {
                    //全部上传完毕
                    activity.submitPublish(true);
                }
            }else {
                // Compression runs asynchronously, and the cover is not counted here. Its count is
                // left to the compression listener.
                Luban imageCompressor = Luban.compress(activity, new File(activity.coverBigPath));
                imageCompressor.putGear(3);
                imageCompressor.launch( new FabuFuwuCoverUploadCallback(this));
            }
        }
        activity.showProgress("正在上传图片");
        // Image i always fills slot i of imageBeans, so the order follows imagePaths whatever the
        // finish order.
        for (int i = 0; i <activity.imagePaths.size(); i++) {
            if (activity.imagePaths.get(i).startsWith("http://")||activity.imagePaths.get(i).startsWith("https://")){
                //无需压缩
                com.example.codyy.photoview.ImageInfo imageInfo=null;
                // A remote image takes its big and small paths from the matching intentImages
                // entry. If several match, the last one wins.
                for(int j=0;j<activity.intentImages.size();j++){
                    // Every remote path is expected to have a matching entry in intentImages,
                    // because its big and small paths are read from that entry without a null
                    // check.
                    if(activity.imagePaths.get(i).equals(activity.intentImages.get(j).getBigPath())){
                        imageInfo=activity.intentImages.get(j);
                    }
                }
                ImageFile imageFile=new ImageFile();
                imageFile.setBigPath(imageInfo.getBigPath());
                imageFile.setSmallPath(imageInfo.getSmallPath());
                activity.imageBeans[i]=imageFile;
                activity.pickedCount++;
                // For example, with a remote cover and 2 remote images, the count reaches 1 at the
                // cover and then 2 and 3 in this loop. The third hit meets the target of 3, so
                // submitPublish runs once from here. Unlike the early publish above, this path
                // passes true instead of the isEdit extra.
                if (activity.pickedCount >=(activity. coverBigPath==null?activity.imagePaths.size():(activity.imagePaths.size()+1))) {
                    //全部上传完毕
                    activity.submitPublish(true);
                }
            }else {
                Luban imageCompressor = Luban.compress(activity, new File(activity.imagePaths.get(i)));
                imageCompressor.putGear(3);
                imageCompressor.launch( new CompressedImageHandler(this,i));
            }
        }
    }
}
