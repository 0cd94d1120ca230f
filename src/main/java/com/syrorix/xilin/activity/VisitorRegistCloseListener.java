package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Finishes VisitorRegistActivity on click, without setting a result first.
 */
class VisitorRegistCloseListener implements android.view.View.OnClickListener {
    final VisitorRegistActivity activity;

    VisitorRegistCloseListener(VisitorRegistActivity visitorregistactivity)
    {
        super();
        activity = visitorregistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
