/*
 * Opens a one-to-one chat with the other party of the order shown in the activity held by
 * ServiceOrderDetailCallback. Without the CHAT right, it only shows the no-right tip. Otherwise it
 * builds the ChatUserInfo and an extras bundle describing the current user. It then upserts local
 * ImUserBean rows for both the partner and the current user in the application's user box, and
 * starts ChatActivity. The two branches differ only in where the partner's data is read from.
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

class OtherPersonChatClickListener implements View.OnClickListener {
    final ServiceOrderDetailCallback activity;

    OtherPersonChatClickListener(ServiceOrderDetailCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The isServiceOrder extra of the launching intent, false by default, picks the partner:
        // true means the order detail's service user, and false means the order's user.
        if (activity.activity.getIntent().getBooleanExtra("isServiceOrder", false)) {
            // Any right other than HAS_RIGHT is passed to showNoRightTip, and then nothing is
            // stored and no chat is opened.
            if (PermissionChecker.getRight(PermissionChecker.CHAT) != RoleType.HAS_RIGHT) {
                activity.activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.CHAT));
            } else {
                // The arguments are an empty first value, the partner's hx username, the
                // single-user chat type value, the partner's name and the current user's name.
                ChatUserInfo info = new ChatUserInfo("", activity.activity.orderDetail.getData().getServiceUser().getHxUsername(), ChatType.TYPE_USER.value, activity.activity.orderDetail.getData().getServiceUser().getName(), User.getInstance().getName());
                // These extras describe the current user (id, avatar and nickname) to
                // ChatActivity.
                Bundle extra = new Bundle();
                extra.putInt("xilinUserId", User.getInstance().getId());
                extra.putString("avator", User.getInstance().getAvator());
                extra.putString("nickname", User.getInstance().getName());

                // cache the other person's chat profile
                ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, activity.activity.orderDetail.getData().getServiceUser().getHxUsername()).build().findFirst();
                // Looking the row up by imUserId first means an existing row for that hx username
                // is updated in place; a new bean is created only when none matches.
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(activity.activity.orderDetail.getData().getServiceUser().getName());
                imUserBean.setAvator(activity.activity.orderDetail.getData().getServiceUser().getAvator());
                imUserBean.setImUserId(activity.activity.orderDetail.getData().getServiceUser().getHxUsername());
                // The numeric id is stored as a string by appending an empty string.
                imUserBean.setXilinUserId(activity.activity.orderDetail.getData().getServiceUser().getId() + "");
                Log.d("nfnf", "otherPersonalIndex:id:" + imUserBean.getXilinUserId());
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                // cache the current user's chat profile
                imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(User.getInstance().getName());
                imUserBean.setAvator(User.getInstance().getAvator());
                imUserBean.setImUserId(User.getInstance().getHxUsername());
                imUserBean.setXilinUserId(User.getInstance().getId() + "");
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                // Both profile rows are written before the chat screen is started.
                ChatActivity.start(activity.activity, info, extra);
            }
        } else {
            // This branch follows the same flow as the service-order branch, except that the
            // partner comes from getOrder().getUser().
            if (PermissionChecker.getRight(PermissionChecker.CHAT) != RoleType.HAS_RIGHT) {
                activity.activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.CHAT));
            } else {
                ChatUserInfo info = new ChatUserInfo("", activity.activity.orderDetail.getData().getOrder().getUser().getHxUsername(), ChatType.TYPE_USER.value, activity.activity.orderDetail.getData().getOrder().getUser().getName(), User.getInstance().getName());
                Bundle extra = new Bundle();
                extra.putInt("xilinUserId", User.getInstance().getId());
                extra.putString("avator", User.getInstance().getAvator());
                extra.putString("nickname", User.getInstance().getName());

                // cache the other person's chat profile
                ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, activity.activity.orderDetail.getData().getOrder().getUser().getHxUsername()).build().findFirst();
                // When no row matches the order user's hx username, a fresh bean is filled and
                // stored.
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(activity.activity.orderDetail.getData().getOrder().getUser().getName());
                imUserBean.setAvator(activity.activity.orderDetail.getData().getOrder().getUser().getAvator());
                imUserBean.setImUserId(activity.activity.orderDetail.getData().getOrder().getUser().getHxUsername());
                imUserBean.setXilinUserId(activity.activity.orderDetail.getData().getOrder().getUser().getId() + "");
                Log.d("nfnf", "otherPersonalIndex:id:" + imUserBean.getXilinUserId());
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                // cache the current user's chat profile
                imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(User.getInstance().getName());
                imUserBean.setAvator(User.getInstance().getAvator());
                imUserBean.setImUserId(User.getInstance().getHxUsername());
                imUserBean.setXilinUserId(User.getInstance().getId() + "");
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                // Both profile rows are written before the chat screen is started.
                ChatActivity.start(activity.activity, info, extra);
            }
        }
    }
}
