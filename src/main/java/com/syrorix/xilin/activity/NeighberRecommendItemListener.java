/*
 * Routes taps in the neighbor recommendation list. Position 0 opens
 * NeignberRecommandCategoryActivity; every other position opens NeignberRecommandDetailActivity
 * for an entry of contactInfo's data.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class NeighberRecommendItemListener implements ItemClickListener {
    final NeighborHomeCallback holder;
    NeighberRecommendItemListener(NeighborHomeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // the first item opens the category list, the rest are recommendations
        if (position == 0) {
            Intent intent = new Intent(holder.activity, NeignberRecommandCategoryActivity.class);
            holder.activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(holder.activity, NeignberRecommandDetailActivity.class);
            // Positions are shifted by one because row 0 is not a data entry: tapping position 3
            // passes the id of getData().get(2).
            intent2.putExtra("id", holder.activity.contactInfo.getData().get(position - 1).getId());
            holder.activity.startActivity(intent2);
        }
    }
}
