/*
 * Click handler for house-number rows that holds the adapter but takes no action when clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoEmptyClickListener implements View.OnClickListener {
    final HouseNoManagementAdapter adapter;

    HouseNoEmptyClickListener(HouseNoManagementAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
