/*
 * Shows floatButton once the list is scrolled past its first item and hides it again at the top.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class NeighberScrollListener extends RecyclerView.OnScrollListener {
    final NeighberHomeActivity activity;

    NeighberScrollListener(NeighberHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The check runs on every scroll event, whatever dx and dy are.
        if (activity.layoutManager.findFirstVisibleItemPosition() == 0) {
            activity.floatButton.setVisibility(View.GONE);
        } else {
            activity.floatButton.setVisibility(View.VISIBLE);
        }
    }
}
