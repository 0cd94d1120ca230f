/*
 * Opens the complaint detail screen for a tapped row, passing the id of the post at that position
 * in the fragment's posts list.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class ComplaintItemClickListener implements ItemClickListener {
    final TousujianyiNewListFrg fragment;

    ComplaintItemClickListener(TousujianyiNewListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent3 = new Intent(fragment.getActivity(), YeweihuiTousujianyiDetailActivity.class);
        // The position indexes posts directly, so the adapter's rows must match posts one for one.
        intent3.putExtra("id", fragment.posts.get(position).getId());
        fragment.startActivity(intent3);
    }
}
