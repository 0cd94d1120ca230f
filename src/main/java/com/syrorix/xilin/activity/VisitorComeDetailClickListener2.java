/*
 * Click listener for VisitorComeDetailActivity whose onClick does nothing, so a view that uses it
 * reacts to no click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorComeDetailClickListener2 implements View.OnClickListener {
    final VisitorComeDetailActivity activity;

    VisitorComeDetailClickListener2(VisitorComeDetailActivity visitorComeDetailActivity) {
        activity = visitorComeDetailActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
