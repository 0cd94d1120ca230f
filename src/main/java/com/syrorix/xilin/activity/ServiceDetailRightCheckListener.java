/*
 * Starts a one-to-one chat with the business's user when any action-sheet item is chosen on the
 * service detail screen; the position is ignored. Without HAS_RIGHT for PERMISSION_SERVICE, the
 * activity's auth-status dialog appears instead. Before ChatActivity opens, two ImUserBean records
 * are upserted in the application's user box: one for the other party and one for the current
 * user.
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

class ServiceDetailRightCheckListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ServiceDetailActivity activity;


    ServiceDetailRightCheckListener(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (PermissionChecker.getRight(PermissionChecker.PERMISSION_SERVICE) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PERMISSION_SERVICE));
        } else {
            // Built from an empty first argument, the other side's IM user id, the user chat type,
            // the other side's name and the current user's name.
            ChatUserInfo info = new ChatUserInfo("", activity.detail.getBusinessSchema().getUserSchema().getImUserId(), ChatType.TYPE_USER.value, activity.detail.getBusinessSchema().getUserSchema().getName(), User.getInstance().getName());
            // The bundle carries the current user's app id, avatar and nickname into ChatActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            // Looks up by imUserId and creates a bean only when none exists. It then overwrites
            // the fields and puts, so repeated chats update one record instead of adding
            // duplicates.
            ImUserBean bean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, activity.detail.getBusinessSchema().getUserSchema().getImUserId()).build().findFirst();
            if (bean == null) {
                bean = new ImUserBean();
            }
            bean.setName(activity.detail.getBusinessSchema().getUserSchema().getName());
            bean.setAvator(activity.detail.getBusinessSchema().getUserSchema().getAvator());
            bean.setImUserId(activity.detail.getBusinessSchema().getUserSchema().getImUserId());
            // xilinUserId is stored as a string, so the numeric id is concatenated with "".
            bean.setXilinUserId(activity.detail.getBusinessSchema().getUserSchema().getId() + "");
            Log.d("nfnf", "otherPersonalIndex:id:" + bean.getXilinUserId());
            SyrorixApplication.getInstance().getUserBox().put(bean);
            // The same upsert for the current user, keyed by the hx username used as IM id.
            bean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            if (bean == null) {
                bean = new ImUserBean();
            }
            bean.setName(User.getInstance().getName());
            bean.setAvator(User.getInstance().getAvator());
            bean.setImUserId(User.getInstance().getHxUsername());
            bean.setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put(bean);
            ChatActivity.start(activity, info, bundle);
        }
    }
}
