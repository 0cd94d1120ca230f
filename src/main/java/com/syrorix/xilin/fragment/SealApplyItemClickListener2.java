/*
 * Opens SealApplyDetailActivity for the tapped row, passing as "id" the id of the vote at that
 * position in the fragment's finishedList, reached through the handler that created this listener.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.SealApplyDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class SealApplyItemClickListener2 implements ItemClickListener {
    final SealApplyListResponseHandler owner;

    SealApplyItemClickListener2(SealApplyListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(owner.fragment.getActivity(), SealApplyDetailActivity.class);
        intent.putExtra("id",owner.fragment.finishedList.getVotes().get(position).getId());
        owner.fragment.startActivity(intent);
    }
}
