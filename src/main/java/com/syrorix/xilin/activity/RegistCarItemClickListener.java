/*
 * Item-click callback holding the RegistCarListActivity it was created for, and receiving the
 * clicked view and its adapter position.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class RegistCarItemClickListener implements ItemClickListener {
    final RegistCarListActivity activity;

    RegistCarItemClickListener(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
