/*
 * Clears NeighberSearchActivity's titleCenterText on click by setting it to an empty string;
 * nothing else in the activity changes.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ClearTextClickListener
    implements android.view.View.OnClickListener
{

    final NeighberSearchActivity activity;

    ClearTextClickListener(NeighberSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.titleCenterText.setText("");
    }
}
