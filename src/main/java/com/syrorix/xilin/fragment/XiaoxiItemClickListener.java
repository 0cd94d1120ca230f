/*
 * Dispatches taps on the shared conversation list by the clicked item's type. Type 0 offers a
 * community switch, 100 opens a one-to-one chat and clears its unread count, and 101 opens or
 * gates the community group chat. Every other type opens CommitMessageListActivity. Each branch
 * re-reads ConversationListManager's item at the same position, so that list must not change
 * between the tap and the handler. Dialog buttons go to separate callback classes that receive
 * this listener and reach the fragment through it.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.ChatActivity;
import com.syrorix.xilin.activity.CommitMessageListActivity;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.User.CommunitiesBean;
import com.syrorix.xilin.util.PermissionChecker;

/**
 * Keeps no state beyond the fragment: all data comes from the ConversationListManager and User
 * singletons at click time.
 */
class XiaoxiItemClickListener implements ItemClickListener {
    final XiaoxiNewFrg fragment;
    /** The same fragment, under the name the community-switch callbacks read it by. */
    final XiaoxiNewFrg owner;

    XiaoxiItemClickListener(XiaoxiNewFrg fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes getAllItems() directly, so it must be valid for the list as
        // currently held.
        if (ConversationListManager.getInstance().getAllItems().get(position).getType() == 0) {
            CommunitiesBean bean = null;
            // Community ids are compared as strings, and with several matches the last one is
            // kept.
            for (CommunitiesBean item : User.getInstance().getCommunities()) {
                if (TextUtils.equals("" + item.getId(), ConversationListManager.getInstance().getAllItems().get(position).getCommunityId())) {
                    bean = item;
                }
            }
            // An item whose community is not among the user's communities is ignored without any
            // feedback.
            if (bean == null) {
                return;
            }
            MaterialDialog.Builder dialog;
            dialog = new MaterialDialog.Builder(fragment.getActivity());
            dialog.title("提示");
            dialog.content("您确定要切换到" + bean.getName() + "吗？");
            dialog.positiveText("切换");
            dialog.negativeText("取消");
            // The prompt ignores outside touches. The matched community bean goes to the positive
            // callback, and the negative callback receives only this listener.
            dialog.canceledOnTouchOutside(false);
            dialog.onPositive(new CommunitySwitchListener(this, bean));
            dialog.onNegative(new EmptyDialogCallback(this));
            dialog.show();
        } else if (ConversationListManager.getInstance().getAllItems().get(position).getType() == 100) {
            // Builds a TYPE_USER chat target from the conversation's icon and simple title.
            ChatUserInfo userInfo = new ChatUserInfo("", ConversationListManager.getInstance().getAllItems().get(position).getIcon(), ChatType.TYPE_USER.value, ConversationListManager.getInstance().getAllItems().get(position).getSimpleTitle(), User.getInstance().getName());
            Log.d("nfnf", "xiaoxiclick:" + ConversationListManager.getInstance().getAllItems().get(position).getIcon());
            // The bundle carries the current user's own id, avatar and nickname, under the same
            // three keys that ChatMessageObserver fills into each message's extra from the user
            // cache.
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            ChatActivity.start(fragment.getActivity(), userInfo, bundle);
            // The item's unread count is zeroed before the total is read, so the unreadCount extra
            // is computed without this conversation's unread messages.
            ConversationListManager.getInstance().getAllItems().get(position).setUnreadCount(0);
            Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
            intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
            // This is a local broadcast, so only receivers registered with LocalBroadcastManager
            // get it. XiaoxiNewReceiver, FaxianReceiver and ShareMessageReceiver each handle this
            // action.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
        } else if (ConversationListManager.getInstance().getAllItems().get(position).getType() == 101) {
            // A firstModifyName of 0 blocks the group chat until the user renames: the input
            // dialog is shown instead, and nothing else in this branch runs.
            if (User.getInstance().getFirstModifyName() == 0) {
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(fragment.getActivity());
                dialog.title("修改名字");
                dialog.content("您当前使用的是默认名，请您修改名字");
                // Typed text goes to InputTextListener and the confirm button goes to
                // InputConfirmListener, both built around this listener.
                dialog.input("请输入名字", "", new InputTextListener(this));
                dialog.positiveText("确定");
                dialog.negativeText("取消");
                dialog.onPositive(new InputConfirmListener(this));
                dialog.show();
            } else if (TextUtils.equals(ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getType(), "1")) {
                // Any CHAT result other than HAS_RIGHT leads to the auth-status dialog, which
                // needs the host activity to be an AuthBaseActivity.
                if (PermissionChecker.getRight(PermissionChecker.CHAT) == RoleType.HAS_RIGHT) {
                    // Members go straight into the chat, and non-members are asked to join first.
                    if (ConversationListManager.getInstance().getAllItems().get(position).getCommunity().isJoin()) {
                        ChatUserInfo userInfo = new ChatUserInfo("", ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupId(), ChatType.TYPE_DISCUSS.value, ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupname(), User.getInstance().getName());
                        Bundle bundle = new Bundle();
                        bundle.putInt("xilinUserId", User.getInstance().getId());
                        bundle.putString("avator", User.getInstance().getAvator());
                        bundle.putString("nickname", User.getInstance().getName());
                        bundle.putString("groupname", ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupname());
                        // groupId, id and groupType are sent as strings by prefixing "", whatever
                        // their declared types.
                        bundle.putString("groupId", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupId());
                        bundle.putString("id", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getId());
                        bundle.putString("groupType", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getType());
                        // Upserts the current user's own entry in the local user box, keyed by the
                        // hx username. An existing row is reused, otherwise a new one is created,
                        // and the name, avatar and both ids are overwritten each time.
                        // ChatMessageObserver looks senders up in this box by imUserId, so this
                        // keeps the user's own messages showing the current name and avatar.
                        ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                        if (imUserBean == null) {
                            imUserBean = new ImUserBean();
                        }
                        imUserBean.setName(User.getInstance().getName());
                        imUserBean.setAvator(User.getInstance().getAvator());
                        imUserBean.setImUserId(User.getInstance().getHxUsername());
                        imUserBean.setXilinUserId("" + User.getInstance().getId());
                        SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                        ChatActivity.start(fragment.getActivity(), userInfo, bundle);
                    } else {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(fragment.getActivity());
                        dialog.title("提醒");
                        dialog.content("是否加入业主群");
                        dialog.positiveText("确认加入");
                        dialog.negativeText("我再想想");
                        dialog.onNegative(new SwitchDialogDismissListener(this));
                        // Declining only dismisses the dialog, and confirming hands the clicked
                        // position, not the item, to JoinGroupDialogListener.
                        dialog.onPositive(new JoinGroupDialogListener(this, position));
                        dialog.show();
                    }
                } else {
                    ((AuthBaseActivity) fragment.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CHAT));
                }
            } else {
                // Other community types take the same steps as a joined type "1" community,
                // including the same bundle keys and user-box upsert, but with no CHAT right or
                // membership check. Keep the two copies in step.
                ChatUserInfo userInfo = new ChatUserInfo("", ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupId(), ChatType.TYPE_DISCUSS.value, ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupname(), User.getInstance().getName());
                Bundle bundle = new Bundle();
                bundle.putInt("xilinUserId", User.getInstance().getId());
                bundle.putString("avator", User.getInstance().getAvator());
                bundle.putString("nickname", User.getInstance().getName());
                bundle.putString("groupname", ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupname());
                bundle.putString("groupId", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getGroupId());
                bundle.putString("id", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getId());
                bundle.putString("groupType", "" + ConversationListManager.getInstance().getAllItems().get(position).getCommunity().getType());
                ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
                if (imUserBean == null) {
                    imUserBean = new ImUserBean();
                }
                imUserBean.setName(User.getInstance().getName());
                imUserBean.setAvator(User.getInstance().getAvator());
                imUserBean.setImUserId(User.getInstance().getHxUsername());
                imUserBean.setXilinUserId("" + User.getInstance().getId());
                SyrorixApplication.getInstance().getUserBox().put(imUserBean);

                ChatActivity.start(fragment.getActivity(), userInfo, bundle);

            }
        } else {
            // Every remaining type indexes messageTypeNames with the raw type, so each such type
            // must be a valid index. For example, type 3 shows messageTypeNames[3] as the title
            // and also passes 3 as the "type" extra.
            Intent intent = new Intent(fragment.getActivity(), CommitMessageListActivity.class);
            intent.putExtra("title", fragment.messageTypeNames[ConversationListManager.getInstance().getAllItems().get(position).getType()]);
            intent.putExtra("type", ConversationListManager.getInstance().getAllItems().get(position).getType());
            fragment.getActivity().startActivity(intent);
        }
    }

}
