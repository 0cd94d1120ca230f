/*
 * Opens YeweihuiTousujianyiDetailActivity for the clicked row, looking the record up by position
 * in the fragment's posts list.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class TousujianyiNewListItemClickListener implements ItemClickListener {
    final TousujianyiNewListFrg fragment;

    TousujianyiNewListItemClickListener(TousujianyiNewListFrg frg) {
        this.fragment = frg;
    }

    /**
     * position indexes suggestionList at click time and must lie within it. The record's id goes
     * to YeweihuiTousujianyiDetailActivity as the "id" extra.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), YeweihuiTousujianyiDetailActivity.class);
        // posts is read at click time, so after a reload replaces it the same position names the
        // new list's record; a position outside the list throws.
        intent.putExtra("id", this.fragment.posts.get(position).getId());
        this.fragment.startActivity(intent);
    }
}
