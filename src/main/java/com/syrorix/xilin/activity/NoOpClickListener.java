package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener with an empty body.
 */
class NoOpClickListener implements android.view.View.OnClickListener {

    final NeighberRecommandDetailCallback page;

    NoOpClickListener(NeighberRecommandDetailCallback neighberrecommanddetailcallback)
    {
        super();
        page = neighberrecommanddetailcallback;
    }

    @Override
    public void onClick(View view)
    {
    }
}
