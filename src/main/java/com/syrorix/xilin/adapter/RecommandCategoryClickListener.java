/*
 * Forwards a category click to the listener of MyNeignberRecommandCategoryAdapter with the
 * position stored at construction; the listener field is read at click time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RecommandCategoryClickListener implements View.OnClickListener {
    final int position;

    final MyNeignberRecommandCategoryAdapter adapter;

    RecommandCategoryClickListener(MyNeignberRecommandCategoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }

}
