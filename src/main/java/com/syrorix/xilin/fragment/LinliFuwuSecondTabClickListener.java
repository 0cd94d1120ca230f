/*
 * Calls switchTab with 2 on the fragment and leaves all reload and display work to that method;
 * tab 1 has its own listener.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * Shows tab 2 of the neighbour-service list.
 */
class LinliFuwuSecondTabClickListener implements View.OnClickListener {
    final LinliFuwuNewFrg fragment;

    LinliFuwuSecondTabClickListener(LinliFuwuNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchTab(2);
    }
}
