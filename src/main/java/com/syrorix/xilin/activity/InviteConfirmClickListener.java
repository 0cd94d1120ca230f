/*
 * Click handler for the invitation screen's confirm button. When the title's right text is not
 * empty, each selected member is copied into a ConnectUserBean and added to the ConntectsUsers
 * store under its IM user name. It then shows a success toast and closes the screen.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.easeui.utils.ConnectUserBean;
import com.hyphenate.easeui.utils.ConntectsUsers;

class InviteConfirmClickListener implements View.OnClickListener {
    final YeweihuiMemberInvitationActivity activity;

    InviteConfirmClickListener(YeweihuiMemberInvitationActivity yeweihuiMemberInvitationActivity) {
        this.activity = yeweihuiMemberInvitationActivity;
    }

    @Override
    public void onClick(View view) {
        // The right-hand title text acts as the gate: while it is empty, a click does nothing.
        if (!TextUtils.isEmpty(this.activity.title.rightTextView.getText().toString())) {
            int size = this.activity.selectedMembers.size();
            for (int i = 0; i < size; i++) {
                ConnectUserBean connectUserBean = new ConnectUserBean(this.activity.selectedMembers.get(i).getImUserName());
                connectUserBean.setXinlinUserId(this.activity.selectedMembers.get(i).getUserId());
                connectUserBean.setAvatar(this.activity.selectedMembers.get(i).getAvatar());
                connectUserBean.setNick(this.activity.selectedMembers.get(i).getName());
                // Nick and name both take the member's name. The IM user name is used as the
                // bean's id and as the store key.
                connectUserBean.setName(this.activity.selectedMembers.get(i).getName());
                ConntectsUsers.getInstance(this.activity).addUsers(this.activity.selectedMembers.get(i).getImUserName(), connectUserBean);
            }
            Toast.makeText(this.activity, "邀请成功！", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
