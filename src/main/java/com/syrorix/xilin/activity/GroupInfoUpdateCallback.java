package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import b.m.a.b_2;
import f.n.a.a.z;
import g.a.a.a.e_2;

/**
 * Handles the reply to a group-info update and, on success, sends a local broadcast that
 * MainActivityReceiver answers with refreshGroupInfo().
 */
class GroupInfoUpdateCallback extends z {
    final GroupInformationActivity activity;
    final String groupName;

    GroupInfoUpdateCallback(GroupInformationActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    /**
     * Hides the progress shown in j(), after the superclass step has run.
     */
    @Override
    public void i() {
        super.i();
        activity.dismissProgress();
    }

    /**
     * Shows progress before the superclass step.
     */
    @Override
    public void j() {
        activity.showProgress("正在更新...");
        super.j();
    }

    @Override
    public void a(int statusCode, e_2[] headers, String body) {
        try {
            IdResponse response = new IdResponse(body);
            // Any ret other than "200", null included, counts as failure and shows the server
            // message.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                intent.putExtra("needRefresh", true);
                // The name extra is added only when non-null, so receivers must treat "groupname"
                // as optional.
                if (groupName != null) {
                    intent.putExtra("groupname", groupName);
                }
                b_2.a(activity).a(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_resolve_failed), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void a(int statusCode, e_2[] headers, String body, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

}
