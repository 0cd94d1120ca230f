package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.GroupInfoResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

class CommunityGroupListCallback extends f.n.a.a.z {
    final CommunityGroupListActivity activity;

    CommunityGroupListCallback(CommunityGroupListActivity communityGroupListActivity) {
        this.activity = communityGroupListActivity;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(2131820991), 0).show();
    }

    @Override
    public void i() {
        super.i();
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed response is kept on the activity as groupInfoBean even when ret is not
            // "200".
            this.activity.groupInfoBean = new GroupInfoResponse(responseString);
            if (!TextUtils.equals("200", this.activity.groupInfoBean.getRet())) {
                Toast.makeText(this.activity, this.activity.groupInfoBean.getMsg(), 0).show();
                return;
            }
            // The User singleton gets the new groups before the conversation list refresh and the
            // update intent, so both come after the change.
            User.getInstance().setGroups(this.activity.groupInfoBean.getGroups());
            ConversationListManager.getInstance().refreshImItems(this.activity);
            Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_UPDATED");
            b.m.a.b_2.a(this.activity).a(intent);
            return;
        }
        catch (JSONException jSONException) {
            // On unparseable JSON, groupInfoBean keeps its previous value because the assignment
            // never completes.
            jSONException.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(2131820990), 0).show();
            return;
        }
    }
}
