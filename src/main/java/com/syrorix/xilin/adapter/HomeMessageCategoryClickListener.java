/*
 * Handles a tap on one category inside a home row: it reads the row's object value as a list of
 * HotCategory, takes the tapped entry and opens the sub-category screen with that entry's id and
 * name.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiTousuSubCategoryActivity;
import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

class HomeMessageCategoryClickListener implements ItemClickListener {
    final HomeMessageNewAdapter adapter;
    final int position;

    HomeMessageCategoryClickListener(HomeMessageNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(view.getContext(), YeweihuiTousuSubCategoryActivity.class);
        // The field position picks the row and the parameter position picks the category; for row
        // 2 and tap 1, the second category in row 2's list is sent.
        intent.putExtra("categoryId", ((HomeResponse.HotCategory) ((List) this.adapter.items.get(this.position).getObjectValue()).get(position)).getId());
        intent.putExtra("categoryName", ((HomeResponse.HotCategory) ((List) this.adapter.items.get(this.position).getObjectValue()).get(position)).getName());
        view.getContext().startActivity(intent);
    }
}
