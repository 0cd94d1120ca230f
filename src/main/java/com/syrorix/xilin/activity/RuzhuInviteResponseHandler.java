package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import f.n.a.a.z;
import g.a.a.a.e_2;
import org.json.JSONException;

/**
 * Handles the invite submission. On ret "200" it hands a PUBLISHED_RUZHU action intent to b_2 and
 * toasts success.
 */
class RuzhuInviteResponseHandler extends z {
    final YeweihuiRuzhuInviteMemberSelectActivity activity;


    RuzhuInviteResponseHandler(YeweihuiRuzhuInviteMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, e_2[] headers, String response) {
        try {
            IdResponse userResponse = new IdResponse(response);
            // ret is compared as a string. Other values show failcode plus the server message.
            if (TextUtils.equals("200", userResponse.getRet())) {
                Intent intent = new Intent("android.intent.action.PUBLISHED_RUZHU");
                b.m.a.b_2.a(activity).a(intent);
                Toast.makeText(activity, "邀请成功!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.failcode) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON parse failure shows parse_failed instead of the server message.
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable
            throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.net_work_failed), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void j() {
        // Unlike SeekHelpResponseHandler2, progress here is shown before super.j() runs.
        activity.showProgress("正在提交...");
        super.j();

    }

    @Override
    public void i() {
        super.i();
        // Progress is dismissed after super.i() runs.
        activity.dismissProgress();
    }
}
