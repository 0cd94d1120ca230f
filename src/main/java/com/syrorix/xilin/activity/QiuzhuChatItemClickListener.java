/*
 * Action-sheet handler on QiuzhuDetailActivity that opens a one-to-one chat with the publisher of
 * the shown detail. Without the chat right it defers to handleNoRight. Otherwise it builds the
 * chat target from the publisher's hx username and name. It then creates or updates ImUserBean
 * records for both the publisher and the current user in the application's user box. Last, it
 * starts ChatActivity with the current user's id, avatar and nickname in a bundle.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.Log;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.util.PermissionChecker;

class QiuzhuChatItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    final QiuzhuDetailActivity activity;

    QiuzhuChatItemClickListener(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i) {
        if (PermissionChecker.getRight(PermissionChecker.CHAT) != RoleType.HAS_RIGHT) {
            this.activity.handleNoRight(PermissionChecker.getRight(PermissionChecker.CHAT));
        } else {
            ChatUserInfo info = new ChatUserInfo("", this.activity.detailBean.getPublisher().getUser().getHxUsername(), ChatType.TYPE_USER.value, this.activity.detailBean.getPublisher().getUser().getName(), User.getInstance().getName());
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            // Finds an existing record by IM user id, so repeat chats update that entry instead of
            // adding another; a new ImUserBean is made only when none is found.
            ImUserBean storedImUser = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, this.activity.detailBean.getPublisher().getUser().getHxUsername()).build().findFirst();
            if (storedImUser == null)
                storedImUser = new ImUserBean();
            storedImUser.setName(this.activity.detailBean.getPublisher().getUser().getName());
            storedImUser.setAvator(this.activity.detailBean.getPublisher().getUser().getAvatar());
            storedImUser.setImUserId(this.activity.detailBean.getPublisher().getUser().getHxUsername());
            // The numeric user id is stored as a string, e.g. 57 becomes "57".
            storedImUser.setXilinUserId("" + this.activity.detailBean.getPublisher().getUser().getId());
            Log.d("nfnf", "otherPersonalIndex:id:" + storedImUser.getXilinUserId());
            SyrorixApplication.getInstance().getUserBox().put(storedImUser);
            // Does the same create-or-update for the logged-in user, reusing the variable, so both
            // participants are stored before ChatActivity starts.
            storedImUser = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            if (storedImUser == null)
                storedImUser = new ImUserBean();
            storedImUser.setName(User.getInstance().getName());
            storedImUser.setAvator(User.getInstance().getAvator());
            storedImUser.setImUserId(User.getInstance().getHxUsername());
            storedImUser.setXilinUserId("" + User.getInstance().getId());
            SyrorixApplication.getInstance().getUserBox().put(storedImUser);
            ChatActivity.start(this.activity, info, bundle);
        }
    }

}
