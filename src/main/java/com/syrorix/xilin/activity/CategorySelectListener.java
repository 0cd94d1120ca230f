/*
 * Returns the tapped entry of courtInfo's comments list to the calling activity by putting the
 * entry's id and description in a result intent, then closes the screen.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class CategorySelectListener implements ItemClickListener {
    final IdentityListCallback holder;
    CategorySelectListener(IdentityListCallback holder) {
        this.holder = holder;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position indexes getComments() directly, so the list order must match the displayed
        // rows.
        intent.putExtra("id", holder.outer.activity.courtInfo.getComments().get(position).getId());
        intent.putExtra("des", holder.outer.activity.courtInfo.getComments().get(position).getDescription());
        // The result is set before finish() so the caller receives RESULT_OK with both extras.
        holder.outer.activity.setResult(Activity.RESULT_OK, intent);
        holder.outer.activity.finish();
    }
}
