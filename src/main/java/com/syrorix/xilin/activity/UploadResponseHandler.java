/*
 * Handles the server reply to a face-image upload and reaches the activity through owner.owner. A
 * "200" ret passes the returned face to the activity's submitFace. Any other ret shows the server
 * message, and a parse error shows a fixed toast. A 401 failure opens LoginActivity, while other
 * failures are silent. onFinish dismisses the progress dialog after success or failure.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.FaceResponse;

import org.json.JSONException;

class UploadResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final FaceImageUploadCallback owner;
    UploadResponseHandler(FaceImageUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statuscode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable arg3) {
        if(statuscode == 401){
            Intent intent = new Intent(owner.owner.activity,LoginActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing LoginActivity in
            // the task instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.owner.activity.startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int statuscode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "uploadresult:" + responseString);

        try {
            FaceResponse response = new FaceResponse(responseString);
            if (TextUtils.equals("200", response.getRet())) {
                owner.owner.activity.submitFace(response.getFace());
            } else {
                Toast.makeText(owner.owner.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            Toast.makeText(owner.owner.activity, owner.owner.activity.getResources().getString(R.string.network_error_jsonexception_text), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        owner.owner.activity.dismissProgress();
    }

}
