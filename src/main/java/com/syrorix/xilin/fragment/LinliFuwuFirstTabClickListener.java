/*
 * Calls switchTab with 1 on the fragment and leaves all reload and display work to that method;
 * tab 2 has its own listener.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * Shows tab 1 of the neighbour-service list.
 */
class LinliFuwuFirstTabClickListener implements View.OnClickListener {
    final LinliFuwuNewFrg fragment;

    LinliFuwuFirstTabClickListener(LinliFuwuNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchTab(1);
    }
}
