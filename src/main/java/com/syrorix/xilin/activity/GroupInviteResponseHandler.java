package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;

class GroupInviteResponseHandler extends f.n.a.a.z {
    final GroupMemberListActivity activity;

    GroupInviteResponseHandler(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        super.i();
        activity.dismissProgress();
    }

    @Override
    public void j() {
        // Progress is shown before super.j() runs, and i() dismisses it.
        activity.showProgress("邀请中...");
        super.j();
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString) {

        Log.d("nfnf", responseString);
        try {
            GroupResponse2 response = new GroupResponse2(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                // Unlike the other handlers, a non-200 reply shows the server message alone, with
                // no prefix string.
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The action string must match the receivers' filter exactly, misspelling
                // included. The broadcast is sent before refreshLayout.g() is called.
                Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                b.m.a.b_2.a(activity).a(
                        intent);
                activity.refreshLayout.g();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
