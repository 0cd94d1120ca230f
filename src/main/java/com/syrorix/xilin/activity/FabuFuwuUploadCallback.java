/*
 * Handles the reply to one image upload in the service publish flow, reaching the activity through
 * owner.owner. A failure or a non-200 reply hides the progress dialog, re-enables the title's
 * right button and shows a toast. A success counts the image and keeps the cover's size on the
 * returned file record. Once every expected upload has finished, it calls submitPublish with the
 * intent's isEdit flag, which defaults to false.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class FabuFuwuUploadCallback extends JsonResponseHandler {
  final FabuFuwuCoverUploadCallback owner;

  FabuFuwuUploadCallback(final FabuFuwuCoverUploadCallback imageUploadCallback2) {
    this.owner = imageUploadCallback2;
  }

  @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString,
      final Throwable throwable) {

    // Only a failure whose request id equals pickerState is reported; incrementing pickerState
    // afterward means later failures carrying the same id no longer match, so one toast shows per
    // batch.
    if (getRequestId() == owner.owner.activity.pickerState) {
      owner.owner.activity.dismissProgress();
      owner.owner.activity.title.setRightTextViewEnable(true);
      Toast.makeText(owner.owner.activity,
          owner.owner.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT)
          .show();
      owner.owner.activity.pickerState ++;
    }
  }

  @Override public void onFinish() {
    super.onFinish();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
    Log.d("nfnf","uploadresult:"+responseString);
    try {
      ImageFile progdata = new ImageFile(responseString);
      // ret must be exactly the text "200"; any other value is treated as a refusal, and the
      // server message is appended to the toast.
      if (!TextUtils.equals("200", progdata.getRet())) {
        owner.owner.activity.dismissProgress();
        owner.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(owner.owner.activity,
            owner.owner.activity.getResources().getString(R.string.open_fail) + progdata.getMsg(),
            Toast.LENGTH_SHORT).show();
      } else {
        owner.owner.activity.pickedCount++;
        // Width and height are copied from the previous cover record because the reply object is
        // about to replace it.
        progdata.setHeight(owner.owner.activity.coverBean.getHeight());
        progdata.setWidth(owner.owner.activity.coverBean.getWidth());
        owner.owner.activity.coverBean = progdata;
        // The expected count is the imagePaths size, plus one when coverBigPath is set; e.g. 3
        // images and a cover need pickedCount 4 before submitPublish runs, so earlier replies
        // return here.
        if(owner.owner.activity.pickedCount < (owner.owner.activity.coverBigPath == null ? owner.owner.activity.imagePaths.size() : owner.owner.activity.imagePaths.size() + 1))return;
        {
          owner.owner.activity.submitPublish(owner.owner.activity.getIntent().getBooleanExtra("isEdit",false));
          return;
        }
      }
    } catch (JSONException e) {
      // Unparsable JSON resets the same controls as a refusal but shows the second network error
      // text.
      e.printStackTrace();
      owner.owner.activity.dismissProgress();
      owner.owner.activity.title.setRightTextViewEnable(true);
      Toast.makeText(owner.owner.activity,
          owner.owner.activity.getResources().getString(R.string.network_error2),
          Toast.LENGTH_SHORT).show();
    }
  }
}
