/*
 * Handles the reply to a group-creation request from CreateGroupActivity, with a progress dialog
 * shown while it runs. On a "200" reply it builds the chat details for the new discussion group
 * and stores the current user's IM profile in the local user box. It then opens ChatActivity,
 * broadcasts that group information changed, and closes the creation screen. Other ret values show
 * the server message, an unparsable reply shows a parse-error toast, and a failed request shows a
 * toast with the HTTP status code appended.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.GroupResponse2;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CreateGroupCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final CreateGroupActivity activity;

    CreateGroupCallback(final CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast) + n, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        this.activity.showProgress("正在创建群组...");
        super.onStart();
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        Log.d("nfnf", str);
        try {
            final GroupResponse2 groupResponse2 = new GroupResponse2(str);
            if (!TextUtils.equals("200", groupResponse2.getRet())) {
                Toast.makeText(this.activity, groupResponse2.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                // The group name is read from the activity's text field rather than from the
                // reply, so it reflects whatever the field holds when the reply arrives.
                final ChatUserInfo chatUserInfo = new ChatUserInfo("", groupResponse2.getGroup().getGroupId(), ChatType.TYPE_DISCUSS.value, this.activity.groupName.getText().toString(), User.getInstance().getName());
                final Bundle bundle = new Bundle();
                bundle.putInt("xilinUserId", User.getInstance().getId());
                bundle.putString("avator", User.getInstance().getAvator());
                bundle.putString("nickname", User.getInstance().getName());
                bundle.putString("groupname", this.activity.groupName.getText().toString());
                bundle.putString("groupId", groupResponse2.getGroup().getGroupId() + "");
                bundle.putString("id", groupResponse2.getGroup().getId() + "");
                // The existing record is looked up by the user's IM username so that put below
                // updates it instead of adding a second one; a fresh bean is made only when none
                // is found.
                ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(User.getInstance().getName());
                imUserBean.setAvator(User.getInstance().getAvator());
                imUserBean.setImUserId(User.getInstance().getHxUsername());
                imUserBean.setXilinUserId(User.getInstance().getId() + "");
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);
                ChatActivity.start(this.activity, chatUserInfo, bundle);
                // Screens listening for this local action are told to reload their group data
                // before this one closes.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("android.intent.action.GROUP_INFOMATION_CHANGED"));
                this.activity.finish();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
