/*
 * Opens the service screen for a tapped category. It sends the category's description as "title"
 * and its id as "catid", both read from the fragment's recommendData.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.FuwuActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class FuwuItemClickListener implements ItemClickListener {
    final LinliFuwuNewFrg fragment;

    FuwuItemClickListener(LinliFuwuNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), FuwuActivity.class);
        // The position indexes getCategories() directly, so it must lie within that list.
        intent.putExtra("title", fragment.recommendData.getCategories().get(position).getDes());
        intent.putExtra("catid", fragment.recommendData.getCategories().get(position).getId());
        fragment.startActivity(intent);
    }
}
