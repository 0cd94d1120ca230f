/*
 * Click handler that forwards every click on its view to the visitor registration activity's
 * handleClick(), without passing on which view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorRegistClickListener
    implements android.view.View.OnClickListener
{

    final VisitorRegistActivity activity;

    VisitorRegistClickListener(VisitorRegistActivity visitorregistactivity)
    {
        activity = visitorregistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.handleClick();
    }
}
