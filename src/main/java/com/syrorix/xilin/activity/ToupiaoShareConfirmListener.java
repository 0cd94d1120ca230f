/*
 * Runs when the share confirmation is pressed for one member of
 * ToupiaoFenxiangMemberSelectActivity's list. The member at the stored position is copied into a
 * ConnectUserBean keyed by IM user name. The bean is added to the ConntectsUsers contacts, then a
 * success toast is shown.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.easeui.utils.ConnectUserBean;
import com.hyphenate.easeui.utils.ConntectsUsers;

class ToupiaoShareConfirmListener implements MaterialDialog.SingleButtonCallback {
    final ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener owner;
    final int position;

    ToupiaoShareConfirmListener(ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Every field is read again from the adapter's current list at position, so the list must
        // not change between showing the dialog and confirming it.
        ConnectUserBean connectUser = new ConnectUserBean(owner.activity.adapter.getItems().get(position).getImUserName());
        connectUser.setXinlinUserId(owner.activity.adapter.getItems().get(position).getXinlinUserId());
        connectUser.setAvatar(owner.activity.adapter.getItems().get(position).getAvatar());
        connectUser.setNick(owner.activity.adapter.getItems().get(position).getName());
        // The member's name fills both nick and name.
        connectUser.setName(owner.activity.adapter.getItems().get(position).getName());
        // The store key is the same IM user name the bean was built with.
        ConntectsUsers.getInstance(owner.activity).addUsers(owner.activity.adapter.getItems().get(position).getImUserName(), connectUser);
        Toast.makeText(owner.activity, "分享成功！", Toast.LENGTH_SHORT).show();
    }
}
