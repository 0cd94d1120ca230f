/*
 * Click listener that ends the search activity it holds by calling finish, whatever view was
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SearchNeighberByCarFinishListener implements View.OnClickListener {
    final SearchNeighberByCarActivity activity;

    SearchNeighberByCarFinishListener(SearchNeighberByCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
