/*
 * Handles the reply to an avatar upload started through AvatarCompressCallback. The body is parsed
 * into an ImageFile; a "200" ret leads to a JSON post to /xilin/user/modify/ under the key avator,
 * handled by AvatorUploadResponseHandler, which receives this callback and the ImageFile. Upload
 * failures end in a toast, and parse errors only in a stack trace.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * Handles the avatar upload response. A "200" result is followed by a second request that saves
 * the image's big path on the user record.
 */
class PersonalAvatarUploadCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Holds the host activity; its activity field serves as the toast context and as the context
     * for the modify request.
     */
    final AvatarCompressCallback activity;

    PersonalAvatarUploadCallback(AvatarCompressCallback uploadCallback) {
        this.activity = uploadCallback;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        androidx.appcompat.app.AppCompatActivity hostActivity = this.activity.activity;
        // An upload failure only shows a toast. No profile change is attempted.
        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "uploadresult:" + responseString);

        try {
            // The ImageFile constructor throws JSONException on a body it cannot parse; the outer
            // catch handles that and shows no message to the user.
            ImageFile imageFile = new ImageFile(responseString);
            // Any other ret value leaves the profile untouched and shows nothing to the user.
            if ("200".equals(imageFile.getRet())) {
                JSONObject params = new JSONObject();

                try {
                    // If this put fails, the modify request is still sent, with an empty params
                    // object.
                    params.put("avator", imageFile.getBigPath());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                (new ApiClient()).postJson(this.activity.activity, "/xilin/user/modify/", params, new AvatorUploadResponseHandler(this, imageFile));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
