/*
 * Opens a one-to-one chat with the user shown by OtherPersonInfoCallback's activity when the
 * current user holds the CHAT right, and otherwise shows that activity's auth status dialog for
 * the right. Before ChatActivity starts, it writes local ImUserBean records for both the other
 * user and the current user into the user box. Each record is keyed by the hx username, so names
 * and avatars for both sides of the chat are stored.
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
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

class OtherPersonalClickListener implements View.OnClickListener {
    final OtherPersonInfoCallback personalIndex;

    OtherPersonalClickListener(OtherPersonInfoCallback otherPersonInfoCallback) {
        this.personalIndex = otherPersonInfoCallback;
    }

    @Override
    public void onClick(View view) {
        if (PermissionChecker.getRight(PermissionChecker.CHAT) == RoleType.HAS_RIGHT) {
            Log.d("nfnf", "ohterspersonalindex:" + this.personalIndex.activity.owner.getUser().getHxUsername());
            // The conversation id is empty, the target is the owner's hx username and the type is
            // TYPE_USER. The bundle carries the current user's own id, avatar and nickname.
            ChatUserInfo chatUserInfo = new ChatUserInfo("", this.personalIndex.activity.owner.getUser().getHxUsername(), ChatType.TYPE_USER.value, this.personalIndex.activity.owner.getUser().getName(), User.getInstance().getName());
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            // An existing record is looked up by imUserId first, so a repeat click puts back that
            // found entity and updates it rather than adding a second one. A new bean is created
            // only when none is found.
            ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, this.personalIndex.activity.owner.getUser().getHxUsername()).build().findFirst();
            if (imUserBean == null) {
                imUserBean = new ImUserBean();
            }
            imUserBean.setName(this.personalIndex.activity.owner.getUser().getName());
            imUserBean.setAvator(this.personalIndex.activity.owner.getUser().getAvatar());
            imUserBean.setImUserId(this.personalIndex.activity.owner.getUser().getHxUsername());
            // The numeric id is stored as text; for example, id 42 becomes "42".
            imUserBean.setXilinUserId(this.personalIndex.activity.owner.getUser().getId() + "");
            Log.d("nfnf", "otherPersonalIndex:id:" + imUserBean.getXilinUserId());
            SyrorixApplication.getInstance().getUserBox().put(imUserBean);
            // The same find-or-create step is run for the signed-in user's own record.
            ImUserBean imUserBean2 = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            if (imUserBean2 == null) {
                imUserBean2 = new ImUserBean();
            }
            imUserBean2.setName(User.getInstance().getName());
            imUserBean2.setAvator(User.getInstance().getAvator());
            imUserBean2.setImUserId(User.getInstance().getHxUsername());
            imUserBean2.setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put(imUserBean2);
            ChatActivity.start(this.personalIndex.activity, chatUserInfo, bundle);
            return;
        }
        // Without HAS_RIGHT no records are written and no chat opens.
        this.personalIndex.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CHAT));
    }
}
