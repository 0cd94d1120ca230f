/*
 * Handles the reply for one image uploaded as part of an authentication submission. Each handler
 * carries a task id and an image index, and only replies whose task id equals the activity's
 * uploadTaskCount are counted. A reply with ret "200" stores the returned ImageFile in materials
 * at its index and increments uploadedCount. Once that count reaches the number of image paths,
 * submitAuthentication() is called. An error ret or unparsable body dismisses the progress
 * indicator.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;

class ConfirmDetailCallback extends JsonResponseHandler  {
    final CourtConfirmImageCompressCallback holder;
    ConfirmDetailCallback(CourtConfirmImageCompressCallback h) {
        holder=h;
    }
    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        int index=getTaskId();

        // responses of an earlier upload round are ignored
        if(index!=holder.activity.uploadTaskCount){
            return;
        }
        try {
            ImageFile file=new ImageFile(response);
            if("200".equals(file.getRet())) {
                int i=getIndex();
                holder.activity.materials[i]=file;
                holder.activity.uploadedCount++;
                // With three images, the third successful reply brings uploadedCount to 3 and
                // triggers the submission; each reply writes its own slot, so the order of arrival
                // does not matter.
                if(holder.activity.uploadedCount>=holder.activity.imagePaths.size()) {
                    holder.activity.submitAuthentication();
                }
            }
            else{
                holder.activity.dismissProgress();
                Toast.makeText(holder.activity, file.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            holder.activity.dismissProgress();
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable error) {
        int index=getTaskId();
        if(index==holder.activity.uploadTaskCount) {
            holder.activity.dismissProgress();
            holder.activity.title.setRightTextViewEnable(true);
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
            // Incrementing uploadTaskCount on the first failure stops the other replies of the
            // same round from matching, so they are dropped and the error is shown once.
            holder.activity.uploadTaskCount++;
            return;
        }
    }
}
