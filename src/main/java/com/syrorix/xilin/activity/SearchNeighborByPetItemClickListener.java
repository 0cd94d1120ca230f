/*
 * Opens the profile page of the user who owns the tapped pet, passing that user's id under "id".
 * searchResult is read at tap time, so it always reflects the latest search.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class SearchNeighborByPetItemClickListener implements ItemClickListener {
    final SearchNeighberByPetActivity activity;

    SearchNeighborByPetItemClickListener(SearchNeighberByPetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        // The position indexes searchResult' list, which must match the adapter order.
        intent.putExtra("id", activity.searchResult.getPets().get(position).getUser().getId());
        activity.startActivity(intent);
    }
}
