/*
 * Opens the same invite-member selection screen as the plain invite listener, from the clicked
 * view's context. It also sets the "isPresenter" extra to true alongside the same fixed "title"
 * extra.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiRuzhuInviteMemberSelectActivity;

class YeweihuiInviteMemberPresenterClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;

    YeweihuiInviteMemberPresenterClickListener(YeweihuiMemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), YeweihuiRuzhuInviteMemberSelectActivity.class);
        intent.putExtra("isPresenter", true);
        intent.putExtra("title", "邀请成员");
        v.getContext().startActivity(intent);
    }
}
