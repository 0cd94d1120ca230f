/*
 * Opens a one-to-one chat with the tapped contact, but only when the chat right is granted;
 * otherwise it shows the permission status dialog and stops. Before starting ChatActivity, it
 * builds a ChatUserInfo and an extras Bundle from the current User. It then writes two ImUserBean
 * rows into the application's user box, one for the tapped contact and one for the current user,
 * each found or created by IM user id. The contact's data is read from the owner activity's
 * adapter at the clicked position.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class ContactItemClickListener implements ItemClickListener {
    /**
     * Gives access to the activity, whose adapter supplies the clicked contact and which shows the
     * permission dialog.
     */
    final GroupListHandler owner;

    ContactItemClickListener(GroupListHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any right value other than HAS_RIGHT stops here; the right is read again and passed to
        // the dialog so it can reflect the actual status.
        if (PermissionChecker.getRight(PermissionChecker.CHAT_RIGHT) != RoleType.HAS_RIGHT) {
            this.owner.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CHAT_RIGHT));
            return;
        }

        // The peer is given by its IM username, with the user chat type, the contact's name, and
        // the current user's name last; the first argument is an empty string.
        ChatUserInfo userInfo = new ChatUserInfo("", this.owner.activity.adapter.getData().get(position).getHxUsername(), ChatType.TYPE_USER.value, this.owner.activity.adapter.getData().get(position).getName(), User.getInstance().getName());
        Bundle bundle = new Bundle();
        bundle.putInt("xilinUserId", User.getInstance().getId());
        bundle.putString("avator", User.getInstance().getAvator());
        bundle.putString("nickname", User.getInstance().getName());
        // Looks up an existing row with this IM user id so it is reused instead of building a
        // second one; a fresh bean is used only when none is found.
        ImUserBean userBean =
                SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, this.owner.activity.adapter.getData().get(position).getHxUsername()).build().findFirst();
        if (null == userBean) {
            userBean = new ImUserBean();
        }
        // The fields are overwritten on every click, so the stored name and avatar follow the list
        // data at the time of the tap.
        userBean.setName(this.owner.activity.adapter.getData().get(position).getName());
        userBean.setAvator(this.owner.activity.adapter.getData().get(position).getAvatar());
        userBean.setImUserId(this.owner.activity.adapter.getData().get(position).getHxUsername());
        // The numeric contact id is stored as text by concatenation, e.g. id 42 becomes "42".
        userBean.setXilinUserId("" + (this.owner.activity.adapter.getData()
                .get(position)).getId());
        Log.d("nfnf", "otherPersonalIndex:id:" + userBean.getXilinUserId());
        SyrorixApplication.getInstance().getUserBox().put(userBean);
        // The same find-or-create step for the current user, keyed by their own IM username, so
        // both sides of the chat have a row.
        userBean =
                SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
        if (null == userBean) {
            userBean = new ImUserBean();
        }
        userBean.setName(User.getInstance().getName());
        userBean.setAvator(User.getInstance().getAvator());
        userBean.setImUserId(User.getInstance().getHxUsername());
        userBean.setXilinUserId("" + User.getInstance().getId());
        SyrorixApplication.getInstance().getUserBox().put(userBean);
        // The chat starts only after both rows have been put.
        ChatActivity.start(this.owner.activity, userInfo, bundle);
    }
}
