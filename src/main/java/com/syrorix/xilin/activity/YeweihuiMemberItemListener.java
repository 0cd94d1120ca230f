/*
 * Item click handler that opens the member confirmation detail screen for the clicked member,
 * passing the member as a Serializable "data" extra and copying the current "type" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class YeweihuiMemberItemListener
    implements ItemClickListener
{

    final MembersConfirmHandler handler;

    YeweihuiMemberItemListener(MembersConfirmHandler membersconfirmhandler)
    {
        handler = membersconfirmhandler;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        Intent intent = new Intent(handler.activity, YeweihuiMemberConfirmDetailActivity.class);
        // Position i indexes verifyBean's member list directly, so that list must match the rows
        // shown.
        intent.putExtra("data", (Serializable) handler.activity.verifyBean.getMembers().get(i));
        // A missing type extra on this screen's intent is passed on as 1.
        intent.putExtra("type", handler.activity.getIntent().getIntExtra("type", 1));
        handler.activity.startActivity(intent);
    }
}
