/*
 * Forwards a category click to TousuCategoryAdapter's listener, with the view and the position
 * fixed at construction; the listener is not null-checked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class TousuCategoryClickListener
        implements View.OnClickListener {

    final TousuCategoryAdapter adapter;
    final int position;

    TousuCategoryClickListener(TousuCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
};
