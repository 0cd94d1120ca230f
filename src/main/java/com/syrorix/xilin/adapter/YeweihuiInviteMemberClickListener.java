/*
 * Opens YeweihuiRuzhuInviteMemberSelectActivity from the clicked view's context with a fixed
 * "title" extra, but without the "isPresenter" extra that the presenter variant adds.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiRuzhuInviteMemberSelectActivity;

class YeweihuiInviteMemberClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;

    YeweihuiInviteMemberClickListener(YeweihuiMemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), YeweihuiRuzhuInviteMemberSelectActivity.class);
        intent.putExtra("title", "邀请成员");
        v.getContext().startActivity(intent);
    }
}
