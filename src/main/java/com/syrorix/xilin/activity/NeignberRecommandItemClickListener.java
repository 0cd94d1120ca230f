/*
 * Opens NeignberRecommandDetailActivity for a tapped list item. The activity and its
 * currentUserInfo are reached through the owning NeignberRecommandCallback, so the list must
 * already be loaded when a click arrives.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class NeignberRecommandItemClickListener implements ItemClickListener {
    final NeignberRecommandCallback owner;

    NeignberRecommandItemClickListener(NeignberRecommandCallback neignberRecommandCallback) {
        this.owner = neignberRecommandCallback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, NeignberRecommandDetailActivity.class);
        // position must index owner.activity.currentUserInfo.getList(); that item's id is sent as
        // the id extra.
        intent.putExtra("id", owner.activity.currentUserInfo.getList().get(position).getId());
        owner.activity.startActivity(intent);
    }
}
