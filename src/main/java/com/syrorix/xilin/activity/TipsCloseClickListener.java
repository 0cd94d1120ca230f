/*
 * Click handler that closes TipsShowActivity by calling finish, whichever view was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TipsCloseClickListener implements View.OnClickListener {
    final TipsShowActivity activity;

    TipsCloseClickListener(TipsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
