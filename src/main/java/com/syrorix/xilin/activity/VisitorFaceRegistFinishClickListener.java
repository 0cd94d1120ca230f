/*
 * Turns a single finish() call on VisitorFaceRegistActivity into a click listener. The activity is
 * fixed at construction, and each click ends it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the visitor face registration screen when the view is clicked.
 */
class VisitorFaceRegistFinishClickListener implements android.view.View.OnClickListener
{
    final VisitorFaceRegistActivity activity;

    VisitorFaceRegistFinishClickListener(VisitorFaceRegistActivity visitorfaceregistactivity)
    {
        super();
        activity = visitorfaceregistactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
