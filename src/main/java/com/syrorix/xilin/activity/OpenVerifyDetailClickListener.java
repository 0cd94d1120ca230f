/*
 * Opens YeweihuiKaiqiVerifyDetailActivity from YeweihuiInfomationActivity with no extras; the
 * information screen is not finished, so Back returns to it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OpenVerifyDetailClickListener implements android.view.View.OnClickListener
{
    final YeweihuiInfomationActivity activity;

    OpenVerifyDetailClickListener(YeweihuiInfomationActivity yeweihuiinfomationactivity)
    {
        super();
        activity = yeweihuiinfomationactivity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, YeweihuiKaiqiVerifyDetailActivity.class);
        activity.startActivity(intent);
    }
}
