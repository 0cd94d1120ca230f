package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler for the visitor detail screen. Its onClick body is empty, so clicks are ignored.
 */
class VisitorComeDetailClickListener3 implements View.OnClickListener {
    final VisitorComeDetailActivity activity;

    VisitorComeDetailClickListener3(VisitorComeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
