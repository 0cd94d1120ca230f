/*
 * Opens OtherPersonIndexActivity for the committee member at the clicked position and passes that
 * member's user id as the "id" extra. The position indexes ownersCommittee.getMembers() on the
 * callback's activity, so the adapter must show those members in the same order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener4
    implements ItemClickListener
{

    final YeweihuiMemberListCallback callback;

    OtherPersonItemClickListener4(YeweihuiMemberListCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        Intent intent = new Intent(callback.activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", callback.activity.ownersCommittee.getMembers().get(i).getUserId());
        callback.activity.startActivity(intent);
    }
}
