/*
 * Click handler that closes the others' seek-help screen by calling finish() on the held activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersSeekHelpFinishListener
    implements View.OnClickListener
{

    final OthersSeekHelpActivity activity;

    OthersSeekHelpFinishListener(OthersSeekHelpActivity otherseekhelpactivity)
    {
        activity = otherseekhelpactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
