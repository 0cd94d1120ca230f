package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the activity on click without setting a result.
 */
class FinishClickListener2
    implements android.view.View.OnClickListener
{

    final OrderServiceCommitActivity activity;

    FinishClickListener2(OrderServiceCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
