/*
 * Finishes OrderServiceCommitActivity when the bound view is clicked. No debounce is applied, so a
 * double tap calls finish() twice.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the activity on click without setting a result.
 */
class OrderServiceCommitFinishClickListener
    implements android.view.View.OnClickListener
{

    final OrderServiceCommitActivity activity;

    OrderServiceCommitFinishClickListener(OrderServiceCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
