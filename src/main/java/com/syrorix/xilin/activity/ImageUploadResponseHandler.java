/*
 * Handles the reply to a visitor image upload started from VisitorInfoSubmitListener, using that
 * listener's activity for progress and navigation. When the reply parses and ret is "200", the
 * uploaded image's big path is passed to activity.submit, so the visitor form goes out only after
 * the image is on the server. Other ret values show the server message, a 401 failure sends the
 * user to LoginActivity, and bad JSON shows the bad-request toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ImageUploadResponseHandler extends TextHttpResponseHandler {
    final VisitorInfoSubmitListener owner;

    ImageUploadResponseHandler(VisitorInfoSubmitListener onclicklistener) {

        owner = onclicklistener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Only a 401 status is acted on in this method.
        if (statusCode == 401) {

            Intent intent2 = new Intent(owner.activity, LoginActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing LoginActivity in the
            // task instead of stacking another copy.
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.activity.startActivity(intent2);

        }
    }

    //上传图片完毕

    @Override
    public void onFinish() {
        owner.activity.dismissProgress();

    }

    @Override
    public void onStart() {
        owner.activity.showProgress("图片上传中...");

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", "uploadresult:" + responseString);
        try {
            com.syrorix.xilin.bean.ImageFile imageFile = new ImageFile(responseString);

            if (!TextUtils.equals("200", imageFile.getRet())) {
                Toast.makeText(owner.activity, imageFile.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // submit starts the second request, using the path the server returned for the
                // image.
                owner.activity.submit(imageFile.getBigPath());

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
