/*
 * Decides what tapping a community group row does, reading the group by position from the shared
 * User singleton's group list. A user whose first-modify flag is 0 is asked to rename through a
 * dialog instead. Groups of type "1" need the group chat right and membership: members go straight
 * into chat, non-members get a join prompt, and users without the right see the activity's
 * authorization status dialog. Any other group type opens chat without those checks. Before chat
 * opens, the current user's IM profile is written into the local user box.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class CommunityGroupItemClickListener implements ItemClickListener {
    final CommunityGroupListActivity activity;

    CommunityGroupItemClickListener(CommunityGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // When the flag is 0, this method only shows the rename dialog; EmptyInputListener and
        // DialogInputConfirmListener receive the input and the confirmation, and the group is not
        // opened here.
        if (User.getInstance().getFirstModifyName() == 0) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
            dialogBuilder.title("修改名字");
            dialogBuilder.content("您当前使用的是默认名，请您修改名字")
                    .input("请输入名字", "", new EmptyInputListener(this));
            dialogBuilder.positiveText("确定");
            dialogBuilder.negativeText("取消");
            dialogBuilder.onPositive(new DialogInputConfirmListener(this));
            dialogBuilder.show();
        } else {
            // position indexes User.getInstance().getGroups() directly, so the list adapter must
            // show the groups in that same order; a position outside the list throws.
            if (TextUtils.equals(User.getInstance().getGroups().get(position).getType(), "1")) {
                // Only HAS_RIGHT passes; any other right value goes to showAuthStatusDialog so the
                // dialog can show that status.
                if ((PermissionChecker.getRight(PermissionChecker.GROUP_CHAT) == RoleType.HAS_RIGHT)) {
                    if (User.getInstance().getGroups().get(position).isJoin()) {
                        // The chat target has an empty first field, the group's id, the discussion
                        // chat type, the group name and the current user's name.
                        ChatUserInfo userToInfo = new ChatUserInfo("", User.getInstance().getGroups().get(position).getGroupId(),
                                ChatType.TYPE_DISCUSS.value, User.getInstance().getGroups().get(position).getGroupname(), User.getInstance().getName());
                        // The bundle carries the user's id, avatar and name plus the group's name,
                        // ids and type; the ids and type become strings by concatenation with "".
                        Bundle bundle = new Bundle();
                        bundle.putInt("xilinUserId", User.getInstance().getId());
                        bundle.putString("avator", User.getInstance().getAvator());
                        bundle.putString("nickname", User.getInstance().getName());
                        bundle.putString("groupname", User.getInstance().getGroups().get(position).getGroupname());
                        bundle.putString("groupId", User.getInstance().getGroups().get(position).getGroupId() + "");
                        bundle.putString("id", User.getInstance().getGroups().get(position).getId() + "");
                        bundle.putString("groupType", User.getInstance().getGroups().get(position).getType() + "");
                        // Looks up the local IM record for the current user's hx username and
                        // reuses it when found, so put() updates that record instead of adding a
                        // second one; otherwise a new bean is created and inserted.
                        ImUserBean imUser = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                        if (imUser == null) {
                            imUser = new ImUserBean();
                        }
                        imUser.setName(User.getInstance().getName());
                        imUser.setAvator(User.getInstance().getAvator());
                        imUser.setImUserId(User.getInstance().getHxUsername());
                        imUser.setXilinUserId(User.getInstance().getId() + "");
                        // The record is saved before ChatActivity.start, so it exists by the time
                        // the chat screen opens.
                        SyrorixApplication.getInstance().getUserBox().put(imUser);
                        ChatActivity.start(activity, userToInfo, bundle);
                    } else {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                        builder.title("提醒");
                        builder.content("是否加入业主群");
                        builder.positiveText("确认加入");
                        builder.negativeText("我再想想");
                        builder.onNegative(new MdDialogDismissCallback(this));
                        // The positive button hands this row's position to
                        // GroupJoinDialogListener; the negative button goes to
                        // MdDialogDismissCallback.
                        builder.onPositive(new GroupJoinDialogListener(this, position));
                        builder.show();
                    }
                } else {
                    activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.GROUP_CHAT));
                }
            } else {
                // Groups whose type is not "1" skip both the chat-right and membership checks, but
                // build the same chat target and bundle and write the same IM record as the member
                // path.
                ChatUserInfo userToInfo = new ChatUserInfo("", User.getInstance().getGroups().get(position).getGroupId(),
                        ChatType.TYPE_DISCUSS.value, User.getInstance().getGroups().get(position).getGroupname(), User.getInstance().getName());
                Bundle bundle = new Bundle();
                bundle.putInt("xilinUserId", User.getInstance().getId());
                bundle.putString("avator", User.getInstance().getAvator());
                bundle.putString("nickname", User.getInstance().getName());
                bundle.putString("groupname", User.getInstance().getGroups().get(position).getGroupname());
                bundle.putString("groupId", User.getInstance().getGroups().get(position).getGroupId() + "");
                bundle.putString("id", User.getInstance().getGroups().get(position).getId() + "");
                bundle.putString("groupType", User.getInstance().getGroups().get(position).getType() + "");
                ImUserBean imUser = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                if (imUser == null) {
                    imUser = new ImUserBean();
                }
                imUser.setName(User.getInstance().getName());
                imUser.setAvator(User.getInstance().getAvator());
                imUser.setImUserId(User.getInstance().getHxUsername());
                imUser.setXilinUserId(User.getInstance().getId() + "");
                SyrorixApplication.getInstance().getUserBox().put(imUser);
                ChatActivity.start(activity, userToInfo, bundle);
            }
        }
    }
}
