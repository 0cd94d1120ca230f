/*
 * Opens the interaction detail screen for a tapped row of the fragment's message list, passing
 * that entry's post id and its public flag as extras.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PoliceAndPeopleInteractionDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class AnswerItemClickListener implements ItemClickListener {
    final PoliceAnswerListFrg fragment;

    AnswerItemClickListener(PoliceAnswerListFrg frg) {
        fragment = frg;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent i = new Intent(fragment.getActivity(), PoliceAndPeopleInteractionDetailActivity.class);
        // The position indexes the fragment's current message list directly, so it must match the
        // list the adapter shows when the tap arrives.
        i.putExtra("id", fragment.data.getMessageList().get(position).getPostId());
        //问题还是评论
        i.putExtra("isquestion", fragment.data.getMessageList().get(position).isPublicFlag());
        fragment.startActivity(i);
    }
}
