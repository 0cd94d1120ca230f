/*
 * Closes YeweihuiKnoledgeActivity when the bound view, such as its back button, is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKnoledgeBackListener implements View.OnClickListener
{
    private final YeweihuiKnoledgeActivity activity;

    YeweihuiKnoledgeBackListener(YeweihuiKnoledgeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
