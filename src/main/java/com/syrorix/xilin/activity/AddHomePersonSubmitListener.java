/*
 * Handles the submit tap on the second add-person step. It first checks the optional phone number.
 * If a new avatar image path is set, it uploads that file and passes this listener to
 * AvatarUploadCallback for the reply. With no new image, it submits straight away using the face
 * already held by activity.person.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.syrorix.xilin.util.ApiHttpClient;

import com.loopj.android.http.RequestParams;

class AddHomePersonSubmitListener implements View.OnClickListener {

    final AddHomePersonSecondStepActivity activity;

    AddHomePersonSubmitListener(AddHomePersonSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // An empty number passes. A non-empty one must start with 1 and be exactly 11 characters,
        // so "13800000000" passes, while "23800000000" or the 10-character "1380000000" stops here
        // with a toast.
        if (!TextUtils.isEmpty(activity.phoneNum.getText().toString()) &&
                (!activity.phoneNum.getText().toString().startsWith("1") ||
                        activity.phoneNum.getText().toString().length() != 11)) {
            Toast.makeText(activity, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(activity.headerImagePath)) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(
                        new File(activity.headerImagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("file", is);
            ApiHttpClient client = new ApiHttpClient();
            // No submit call is made on this branch; the upload's reply goes to
            // AvatarUploadCallback, which is given this listener.
            client.post(ServerConfig.apiBase + "/xilin/uploadPersonnelFace",
                    params, new AvatarUploadCallback(this));
        } else {
            // With no new image, an existing person record supplies the face; without one, the
            // user is told to upload an avatar and nothing is sent.
            if (activity.person == null) {
                Toast.makeText(activity,
                        "请上传头像", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            activity.submit(activity.person.getFace());
        }
    }
}
