/*
 * Handles the server reply to joining a group chat, with a progress dialog around the request. On
 * a "200" ret, it marks the group at outer.position in the User singleton as joined. It then saves
 * the current user's IM profile to the local user box and opens ChatActivity for that group. Other
 * rets, bad JSON and transport failures each show a toast.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.User;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class JoinGroupHandler extends TextHttpResponseHandler {
    final GroupJoinDialogListener outer;

    JoinGroupHandler(GroupJoinDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        // The HTTP status code is appended, so a timeout reported as 0 shows the connect-failed
        // text followed by "0".
        Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.connect_failed)+i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.outer.owner.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Shows "正在加入..." ("Joining...") before super.onStart() runs; onFinish() clears it after super.onFinish().
        this.outer.owner.activity.showProgress("正在加入...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        try {
            IdResponse response = new IdResponse(s);
            if(!TextUtils.equals("200", response.getRet())){
                // On failure the group's join flag and the local store are left untouched.
                Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.fail_with_reason)+response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // outer.position indexes User.getInstance().getGroups(), and every group read below
            // uses that same index, so the group list must not change between the click and this
            // reply.
            User.getInstance().getGroups().get(outer.position).setJoin(true);
            // The chat is opened as TYPE_DISCUSS, addressed by the group's groupId and titled with
            // the group name.
            ChatUserInfo info = new ChatUserInfo("", User.getInstance().getGroups().get(outer.position).getGroupId(), ChatType.TYPE_DISCUSS.value,
                    User.getInstance().getGroups().get(outer.position).getGroupname(), User.getInstance().getName());
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            bundle.putString("groupname", User.getInstance().getGroups().get(outer.position).getGroupname());
            // Numeric ids are turned into strings by concatenation, so groupId 42 is stored as
            // "42".
            bundle.putString("groupId", "" + User.getInstance().getGroups().get(outer.position).getGroupId());
            bundle.putString("id", "" + User.getInstance().getGroups().get(outer.position).getId());
            bundle.putString("groupType", "" + User.getInstance().getGroups().get(outer.position).getType());
            // Looks up the stored record for the current IM username so that the put below
            // overwrites it. A new ImUserBean is created only when no record exists, which keeps a
            // single entry per IM user id.
            ImUserBean bean = SyrorixApplication.getInstance().getUserBox().query()
                    .equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            if (bean == null){
                bean = new ImUserBean();
            }
            bean.setName(User.getInstance().getName());
            bean.setAvator(User.getInstance().getAvator());
            bean.setImUserId(User.getInstance().getHxUsername());
            bean.setXilinUserId("" + User.getInstance().getId());
            SyrorixApplication.getInstance().getUserBox().put(bean);
            // The chat starts only after the profile is saved, so that save is finished by the
            // time the chat screen opens.
            ChatActivity.start(this.outer.owner.activity, info, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(outer.owner.activity, outer.owner.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
