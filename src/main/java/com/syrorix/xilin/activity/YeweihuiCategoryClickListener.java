/*
 * Item click handler for complaint categories: the position indexes the categories in the owner's
 * activity, and that category's id and name go to YeweihuiTousuSubCategoryActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiCategoryClickListener implements ItemClickListener {
    final TousuResponseHandler owner;

    YeweihuiCategoryClickListener(TousuResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, YeweihuiTousuSubCategoryActivity.class);
        // Position must lie within the loaded category list.
        intent.putExtra("categoryId", owner.activity.complaintData.getCategories().get(position).getId());
        intent.putExtra("categoryName", owner.activity.complaintData.getCategories().get(position).getName());
        owner.activity.startActivity(intent);
    }
}
