/*
 * Click handler that finishes the activity it was created with, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class WuyeBaoxiuFinishListener implements View.OnClickListener {
    final WuyeBaoxiuActivity activity;
    WuyeBaoxiuFinishListener(WuyeBaoxiuActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
