/*
 * An item click listener for the category list of a NeignberRecommandCategoryCallback's activity;
 * tapping a category opens NeignberRecommandListActivity for that category.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class RecommandCategoryItemClickListener implements ItemClickListener {
    final NeignberRecommandCategoryCallback host;

    RecommandCategoryItemClickListener(NeignberRecommandCategoryCallback host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only entries of type 1 open a list; other types ignore the click. The position must
        // index categoryItems, so that list must match what is shown.
        if (host.activity.categoryItems.get(position).getType() == 1) {
            Intent intent = new Intent(host.activity, NeignberRecommandListActivity.class);
            // The tapped entry's id and title go along as the id and catName extras; for example,
            // tapping position 0 when it holds a type-1 entry sends that entry's id and title.
            intent.putExtra("id", host.activity.categoryItems.get(position).getId());
            intent.putExtra("catName", host.activity.categoryItems.get(position).getTitle());
            host.activity.startActivity(intent);
        }
    }
}
