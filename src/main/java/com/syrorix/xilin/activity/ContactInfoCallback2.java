package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;
import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Handles the publish request. The activity is reached through owner.owner.listener.
 */
class ContactInfoCallback2 extends z {
    final PublishUploadHandler owner;
    ContactInfoCallback2(final PublishUploadHandler PublishUploadHandler){
            owner=PublishUploadHandler;
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.owner.listener.activity, owner.owner.listener.activity.getResources().getString(R.string.request_fail), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void i() {
        // The superclass runs first. Then the progress is dismissed and the publish button is
        // re-enabled, on success and failure alike.
        super.i();
        owner.owner.listener.activity.dismissProgress();
        owner.owner.listener.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void j() {
        super.j();
        owner.owner.listener.activity.showProgress("正在发布");
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // "contactInfoId" is passed to UserResponse with the body. The parsed response reaches
            // onPublished only when ret is "200".
            UserResponse response = new UserResponse(responseString, "contactInfoId");
            if (!TextUtils.equals("200", response.getRet())) {
                // The failure text is the publish-fail string followed directly by the server
                // message.
                Toast.makeText(owner.owner.listener.activity, owner.owner.listener.activity.getResources().getString(R.string.publish_fail) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                owner.owner.listener.activity.onPublished(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.owner.listener.activity, owner.owner.listener.activity.getResources().getString(R.string.program_error), Toast.LENGTH_SHORT).show();
        }
    }
}
