/*
 * Handles the reply to the face-enable request of OpenFaceRecgnizeActivity, holding the face URL
 * it was built with. A progress dialog shows from onStart until onFinish; failures toast with the
 * status code. On a 200 reply the launching intent's flag extra picks the path: 10 opens
 * DynamicQRcodeActivity, any other value stores the URL on the user's owner information,
 * broadcasts CONFIRM_INFORMATION_CHANGE and opens the success screen with the URL. Both paths then
 * finish the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class OpenFaceResponseHandler extends com.syrorix.xilin.bean.JsonResponseHandler {
    final String faceUrl;
    final OpenFaceRecgnizeActivity activity;

    OpenFaceResponseHandler(OpenFaceRecgnizeActivity openFaceRecgnizeActivity, String str) {
        super();
        this.activity = openFaceRecgnizeActivity;
        this.faceUrl = str;
    }

    @Override
    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        // The status code i is appended directly after the message text.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // onStart() shows this progress text and onFinish() dismisses it.
        activity.showProgress("正在启用...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, String str) {
        Log.d("nfnf", str);
        try {
            IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // flag defaults to 0 when absent, which takes the owner-information path.
                if (activity.getIntent().getIntExtra("flag", 0) == 10) {
                    Intent intent = new Intent(activity, DynamicQRcodeActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Creates owner information when the user has none, so setFace is never called
                    // on null.
                    if (User.getInstance().getOwnerInformation() == null) {
                        User.OwnerInformation ownerInformation = new User.OwnerInformation();
                        ownerInformation.setFace(OpenFaceResponseHandler.this.faceUrl);
                        User.getInstance().setOwnerInformation(ownerInformation);
                    } else {
                        User.getInstance().getOwnerInformation().setFace(OpenFaceResponseHandler.this.faceUrl);
                    }
                    // Sent before the success screen starts, to local receivers of this action.
                    Intent intent2 = new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                    Intent intent3 = new Intent(activity, RegistVisitorFaceSucessfullyActivity.class);
                    intent3.putExtra("faceurl", OpenFaceResponseHandler.this.faceUrl);
                    activity.startActivity(intent3);
                }
                // Reached on both paths of a 200 reply; a non-200 reply leaves the screen open.
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
