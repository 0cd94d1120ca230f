/*
 * Returns the tapped court to the calling screen: its id and name go into a result intent with
 * RESULT_OK, and the activity finishes.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class SelectItemClickListener implements ItemClickListener {
    final CourtListLoadHandler owner;

    SelectItemClickListener(CourtListLoadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        // The position indexes courtResponse.getCourts(), so it must follow that list's order and
        // fall within its size.
        intent.putExtra("id", owner.outer.activity.courtResponse.getCourts().get(position).getId());
        intent.putExtra("name", owner.outer.activity.courtResponse.getCourts().get(position).getName());
        owner.outer.activity.setResult(Activity.RESULT_OK, intent);
        owner.outer.activity.finish();
    }
}
