/*
 * Click handler for the search-by-car screen that empties the centre title text by setting it to
 * the empty string; nothing else changes.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ClearCenterTextClickListener
    implements android.view.View.OnClickListener
{

    final SearchNeighberByCarActivity activity;

    ClearCenterTextClickListener(SearchNeighberByCarActivity searchneighberbycaractivity)
    {
        activity = searchneighberbycaractivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.titleCenterText.setText("");
    }
}
