/*
 * Opens the police-and-people interaction detail screen for a tapped answer-list item. It passes
 * that message's post id as "id" and its public flag as "isquestion".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PoliceInteractionItemClickListener implements ItemClickListener {
    final PoliceAnswerListLoadCallback outer;
    PoliceInteractionItemClickListener(PoliceAnswerListLoadCallback outer){
        this.outer=outer;
    }
    @Override
    public void onItemClick(View view, int postion) {
        Intent intent=new Intent(outer.activity, PoliceAndPeopleInteractionDetailActivity.class);
        // postion indexes extraInfoK's message list directly, so it must line up with the list's
        // item positions.
        intent.putExtra("id",outer.activity.extraInfoK.getMessageList().get(postion).getPostId());
        intent.putExtra("isquestion",outer.activity.extraInfoK.getMessageList().get(postion).isPublicFlag());
        outer.activity.startActivity(intent);
    }
}
