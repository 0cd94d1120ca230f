/*
 * Item click handler for the skill search results: the clicked position indexes the activity's
 * skillFilter items, and that item's id opens OtherPersonIndexActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class SkillNeighberClickListener implements ItemClickListener {
    final SearchNeighberBySkillActivity activity;

    SkillNeighberClickListener(SearchNeighberBySkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        // Position must lie within the current filter items.
        intent.putExtra("id", activity.skillFilter.getItems().get(position).getId());
        activity.startActivity(intent);
    }
}
