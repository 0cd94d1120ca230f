/*
 * Handles the reply to a phone-number visibility change made with the phoneOpen switch of the
 * activity owned by MyPhonePrivacyListener. On request failure or a non-200 ret, the switch is
 * flipped back with toggleNoEvent. On 200, the User singleton's public flag is set from the
 * switch, the user is saved to the userinfo file, the shown number is full or masked, and
 * REFRESH_USER_INFO is broadcast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class PhoneOpenResponseHandler extends TextHttpResponseHandler {
    final MyPhonePrivacyListener owner;

    PhoneOpenResponseHandler(MyPhonePrivacyListener privacyListener) {
        super();
        this.owner = privacyListener;
    }

    @Override
    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        owner.activity.phoneOpen.toggleNoEvent();
        // Re-enabled on failure here and after any parsed reply below.
        owner.activity.phoneOpen.setEnabled(true);
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                owner.activity.phoneOpen.toggleNoEvent();
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // A checked switch stores 0 and an unchecked one 1; the display branch below
                // treats 0 as public.
                User.getInstance().setPhoneNumberPublic(owner.activity.phoneOpen.isChecked() ? "0" : "1");
                // Saving the whole user as JSON keeps the stored copy in step with the changed
                // flag.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                if ("0".equals(User.getInstance().getPhoneNumberPublic())) {
                    owner.activity.currentPhoneNum.setText(User.getInstance().getPhoneNumber());
                } else {
                    // Keeps the first three characters and everything from index 8; 12345678901 is
                    // shown as 123*****901.
                    owner.activity.currentPhoneNum.setText(User.getInstance().getPhoneNumber().substring(0, 3) + "*****" + User.getInstance().getPhoneNumber().substring(8));
                }
                // Local receivers of this action, such as AdminCheckActivity's, are told that user
                // info changed.
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
            }
            owner.activity.phoneOpen.setEnabled(true);
        } catch (JSONException e) {
            e.printStackTrace();

            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
