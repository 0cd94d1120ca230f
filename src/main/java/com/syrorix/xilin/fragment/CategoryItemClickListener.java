/*
 * Opens the sub-category screen for a tapped category row, passing the id and name of the category
 * at that position in the fragment's last successful response.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiTousuSubCategoryActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class CategoryItemClickListener implements ItemClickListener {
    final CategoryResponseHandler owner;

   CategoryItemClickListener(CategoryResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Both extras read the same list index, so the stored categories must still match the
        // adapter rows.
        Intent intent = new Intent(owner.fragment.getActivity(), YeweihuiTousuSubCategoryActivity.class);
        intent.putExtra("categoryId",owner.fragment.postListResponse.getCategories().get(position).getId());
        intent.putExtra("categoryName",owner.fragment.postListResponse.getCategories().get(position).getName());
        owner.fragment.startActivity(intent);
    }
}
