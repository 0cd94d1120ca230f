/*
 * Starts a chat with the user shown in a loaded order detail. On click it builds the chat target
 * from that user's chat username and name, and packs the current user's id, avatar and nickname
 * into a Bundle. It then writes local ImUserBean records for both participants to the
 * application's user box before opening ChatActivity. All data comes from the callback's
 * activity's detailResponse, so that response must be loaded before the click.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.User;

class ChatStartClickListener implements View.OnClickListener {
    final ResponseOrderDetailCallback activity;

    ChatStartClickListener(ResponseOrderDetailCallback activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        ChatUserInfo info = new ChatUserInfo("", activity.activity.detailResponse.getData().getDetail().getUser().getHxUsername(), ChatType.TYPE_USER.value, activity.activity.detailResponse.getData().getDetail().getUser().getName(), User.getInstance().getName());
        Bundle bundle = new Bundle();
        bundle.putInt("xilinUserId", User.getInstance().getId());
        bundle.putString("avator", User.getInstance().getAvator());
        bundle.putString("nickname", User.getInstance().getName());

        // store both chat participants locally
        ImUserBean user = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, activity.activity.detailResponse.getData().getDetail().getUser().getHxUsername()).build().findFirst();
        // A lookup by chat username either finds an existing record, which is updated in place, or
        // yields null, so a new one is created; reusing the found record makes put update it
        // instead of adding a second record for the same chat username.
        if(user==null)
            user=new ImUserBean();
        user.setName(activity.activity.detailResponse.getData().getDetail().getUser().getName());
        user.setAvator(activity.activity.detailResponse.getData().getDetail().getUser().getAvator());
        user.setImUserId(activity.activity.detailResponse.getData().getDetail().getUser().getHxUsername());
        // The numeric user id is stored as a string by concatenating it with an empty string, for
        // example 42 becomes "42".
        user.setXilinUserId(""+activity.activity.detailResponse.getData().getDetail().getUser().getId());
        Log.d("nfnf","otherPersonalIndex:id:"+user.getXilinUserId());
        SyrorixApplication.getInstance().getUserBox().put(user);

        // Same find-or-create and put for the signed-in user, keyed by their own chat username.
        ImUserBean user1 = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
        if(user1==null)
            user1=new ImUserBean();
        user1.setName(User.getInstance().getName());
        user1.setAvator(User.getInstance().getAvator());
        user1.setImUserId(User.getInstance().getHxUsername());
        user1.setXilinUserId(""+User.getInstance().getId());
        SyrorixApplication.getInstance().getUserBox().put(user1);
        // Both records are written before the chat screen is started.
        ChatActivity.start(activity.activity, info, bundle);
    }
}
