/*
 * Routes a tap on the conversation list by the type of the tapped item. Type 0 asks, in a dialog
 * that cannot be dismissed, whether to switch to the matching community. Type 100 opens a
 * one-to-one chat and clears that item's unread count. Any other type opens
 * CommitMessageListActivity titled from messageTypeNames.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * 消息列表点击处理
 */

class XiaoxiItemClickListener implements ItemClickListener
{
    final XiaoxiActivity activity;

    XiaoxiItemClickListener(XiaoxiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position)
    {

        if (ConversationListManager.getInstance().getAllItems().get(position).getType() == 0) {
            User.CommunitiesBean selectedItem = null;
            // Community ids are compared as strings, and later matches overwrite earlier ones, so
            // the last match wins; with no match the tap does nothing.
            for (User.CommunitiesBean vi : User.getInstance().getCommunities()) {
                if (TextUtils.equals("" + vi.getId(), ConversationListManager.getInstance().getAllItems().get(position).getCommunityId())) {
                    selectedItem = vi;
                }
            }
            if(selectedItem==null){
                return;
            }
            MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(activity);
            mBuilder.title("提示");
            mBuilder.content("您确定要切换到"+selectedItem.getName()+"吗？");
            mBuilder.positiveText("切换");
            mBuilder.negativeText("取消");
            // Not cancelable, so the dialog closes only through the switch or cancel button.
            mBuilder.cancelable(false);
            mBuilder.onPositive(new CommunitySwitchConfirmListener(this, selectedItem));
            mBuilder.onNegative(new XiaoxiDialogListener(this));
            mBuilder.show();

        } else if(ConversationListManager.getInstance().getAllItems().get(position).getType() == 100) {
            // The contact is built from the item's icon and simple title with TYPE_USER, and the
            // current user's name is passed along; the bundle carries the current user's id,
            // avatar and nickname to the chat.
            ChatUserInfo contact=new ChatUserInfo("", ConversationListManager.getInstance().getAllItems().get(position).getIcon(), ChatType.TYPE_USER.value,
                    ConversationListManager.getInstance().getAllItems().get(position).getSimpleTitle(), User.getInstance().getName());
            Log.d("nfnf", "xiaoxiclick:" + ConversationListManager.getInstance().getAllItems().get(position).getIcon());
            Bundle bundle=new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator",User.getInstance().getAvator());
            bundle.putString("nickname",User.getInstance().getName());
            ChatActivity.start(activity,contact,bundle);
            // The count is zeroed after the chat starts, and the total unread count is then
            // broadcast locally so listeners can update their badges.
            ConversationListManager.getInstance().getAllItems().get(position).setUnreadCount(0);
            Intent intent=new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
            intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }else{
            Intent it = new Intent(activity, CommitMessageListActivity.class);
            // The type is used as an index, so it must lie within messageTypeNames or an
            // ArrayIndexOutOfBoundsException is thrown. For example, type 3 uses
            // messageTypeNames[3] as the title and passes 3 as the type extra.
            it.putExtra("title", activity.messageTypeNames[ConversationListManager.getInstance().getAllItems().get(position).getType()]);
            it.putExtra("type", ConversationListManager.getInstance().getAllItems().get(position).getType());
            activity.startActivity(it);
        }
    }
}
