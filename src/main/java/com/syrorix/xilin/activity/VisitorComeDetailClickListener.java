/*
 * A View.OnClickListener holding VisitorComeDetailActivity; its onClick takes no action on the
 * clicked view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorComeDetailClickListener implements View.OnClickListener {
    final VisitorComeDetailActivity activity;

    VisitorComeDetailClickListener(VisitorComeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
