/*
 * ItemClickListener whose onItemClick ignores the view and position; it only holds a HomeNewFrg
 * reference.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class HomeNewFrgItemClickListener implements ItemClickListener {
    final HomeNewFrg homeFrg;

    HomeNewFrgItemClickListener(HomeNewFrg holder) {
        this.homeFrg = holder;
    }


    @Override
    public void onItemClick(View view, int position) {
    }
}
