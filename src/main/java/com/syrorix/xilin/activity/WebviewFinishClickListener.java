/*
 * Finishes XilinWebviewActivity when the view it is attached to is clicked; no result is set.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class WebviewFinishClickListener implements android.view.View.OnClickListener
{
    final XilinWebviewActivity activity;

    WebviewFinishClickListener(XilinWebviewActivity xilinwebviewactivity)
    {
        super();
        activity = xilinwebviewactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
