/*
 * Opens the profile screen of the ownersCommittee member at the tapped position, passing that
 * member's user id as the "id" extra; the position indexes straight into getMembers(), so it must
 * be in range.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener6 implements ItemClickListener {
    final PresenterTabClickListener owner;

    OtherPersonItemClickListener6(PresenterTabClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(owner.activity, OtherPersonIndexActivity.class);
        intent.putExtra("id",owner.activity.ownersCommittee.getMembers().get(position).getUserId());
        owner.activity.startActivity(intent);
    }
}
