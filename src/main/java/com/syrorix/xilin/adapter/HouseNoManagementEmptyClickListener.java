/*
 * Does nothing on click; attaching it still makes the view clickable, so the view takes the touch
 * without effect.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoManagementEmptyClickListener implements View.OnClickListener {
    final HouseNoManagementAdapter adapter;

    HouseNoManagementEmptyClickListener(HouseNoManagementAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // No action.
    }
}
