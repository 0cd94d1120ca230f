/*
 * Click listener that finishes YeweihuiChoubeiActivity on tap, returning to the screen below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final YeweihuiChoubeiActivity activity;

    CloseClickListener(YeweihuiChoubeiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
