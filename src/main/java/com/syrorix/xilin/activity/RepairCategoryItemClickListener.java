/*
 * Handles taps in the repair category list. A category with children toggles its checked state and
 * the flat list is rebuilt. A leaf category ends the screen, returning its id and name as the
 * result.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.TreeResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class RepairCategoryItemClickListener implements ItemClickListener {
    final RepairCategoryLoadCallback owner;

    RepairCategoryItemClickListener(RepairCategoryLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        TreeResponse.TreeNode node = owner.activity.categories.get(position);
        if (node.getChildren().size() > 0) {
            if (node.isChecked()) {
                node.setChecked(false);
            } else {
                node.setChecked(true);
            }
            // The flat list is cleared first, then rebuilt from repairCategory's top-level nodes,
            // and the adapter is told the whole set changed.
            owner.activity.categories.clear();
            owner.activity.addCategories(owner.activity.repairCategory.getNodes());
            owner.activity.adapter.notifyDataSetChanged();
        } else {
            // The caller reads the result under the "categoryId" and "categoryName" extra keys.
            Intent intent = new Intent();
            intent.putExtra("categoryId", node.getId());
            intent.putExtra("categoryName", node.getName());
            owner.activity.setResult(Activity.RESULT_OK, intent);
            owner.activity.finish();
        }
    }
}
