/*
 * Reacts to the image upload started through AddCarImageUploadCallback and reaches the activity
 * via holder.listener.activity. onStart and onFinish only call the superclass, so after a "200"
 * reply the progress is still showing when submit() is called. Each failure branch therefore hides
 * progress and re-enables the title button itself. The body is parsed as an ImageFile. A ret of
 * "200" stores getBigPath() in photoUrl and calls submit(), and anything else shows the error text
 * plus the server message.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;

import org.json.JSONException;

/**
 * After an image upload, stores the returned big path and submits the form. Every failure path
 * hides progress and re-enables the title's right button so the user can try again.
 */
class CarPhotoUploadResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final AddCarImageUploadCallback holder;

    CarPhotoUploadResponseHandler(AddCarImageUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Same reset as the non-200 and bad-JSON branches, done before the network toast.
        holder.listener.activity.dismissProgress();
        holder.listener.activity.title.setRightTextViewEnable(true);
        Toast.makeText(this.holder.listener.activity, holder.listener.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Hides nothing, so on the success path the progress stays shown when submit() takes over.
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "uploadresult:" + responseString);
        try {
            ImageFile imgFile = new ImageFile(responseString);
            // A null ret also fails this test, since TextUtils.equals returns false against null.
            if (!TextUtils.equals("200", imgFile.getRet())) {
                holder.listener.activity.dismissProgress();
                holder.listener.activity.title.setRightTextViewEnable(true);
                Toast.makeText(holder.listener.activity, holder.listener.activity.getResources().getString(R.string.error_happen) + imgFile.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // photoUrl must be set before submit(), which runs only when ret is "200".
                holder.listener.activity.photoUrl = imgFile.getBigPath();
                holder.listener.activity.submit();
            }
        } catch (JSONException e) {
            // Bad JSON restores the same state as a network failure before showing the format
            // error.
            holder.listener.activity.dismissProgress();
            holder.listener.activity.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(holder.listener.activity, holder.listener.activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
