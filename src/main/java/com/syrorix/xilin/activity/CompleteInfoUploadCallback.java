/*
 * Handles the reply to an avatar image upload. A parsed ImageFile is stored as the activity's
 * avatarInfo, and submitInfo is then called, so the profile is submitted only after the upload has
 * succeeded.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CompleteInfoUploadCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final CompleteInfoImageUploadCallback owner;

    CompleteInfoUploadCallback(CompleteInfoImageUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Unlike other callbacks, this failure toast does not include the status code.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String uploadresult) {
        Log.d("nfnf", "uploadresult:" + uploadresult);
        ImageFile info = null;
        try {
            info = new ImageFile(uploadresult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the reply cannot be parsed, info stays null: there is no toast and no submission, so
        // the user sees nothing happen.
        if (info != null) {
            owner.activity.avatarInfo = info;
            owner.activity.submitInfo();
        }
    }
}
