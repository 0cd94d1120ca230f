/*
 * Closes YeweihuiRuzhuActivity on click. No result is set, so a caller expecting one receives
 * RESULT_CANCELED.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FinishOnClickListener2
    implements android.view.View.OnClickListener
{

    final YeweihuiRuzhuActivity activity;

    FinishOnClickListener2(YeweihuiRuzhuActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
