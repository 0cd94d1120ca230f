/*
 * Item-click handler for the sponsor list. It opens the member confirm-detail screen, passing the
 * clicked adapter item as the data extra and type 2.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class MemberDetailItemClickListener implements ItemClickListener {
    final SponsorListResponseHandler outer;

    MemberDetailItemClickListener(SponsorListResponseHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(outer.activity, YeweihuiMemberConfirmDetailActivity.class);
        // The cast requires every adapter item to be Serializable; otherwise the click throws
        // ClassCastException.
        intent.putExtra("data", (Serializable) outer.activity.adapter.getItems().get(position));
        intent.putExtra("type", 2);
        outer.activity.startActivity(intent);
    }
}
