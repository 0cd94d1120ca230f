/*
 * Finishes VisitorComeDetailActivity on click; nothing is saved or returned here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorComeDetailBackListener implements View.OnClickListener {
    final VisitorComeDetailActivity activity;

    VisitorComeDetailBackListener(VisitorComeDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
