/*
 * Binds a click to WuyeBaoxiuDetailActivity.finish(). The activity reference is set once in the
 * constructor, and the listener has no other state or effect.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that only finishes the repair detail screen.
 */
class WuyeBaoxiuDetailFinishListener implements View.OnClickListener {
    final WuyeBaoxiuDetailActivity activity;

    WuyeBaoxiuDetailFinishListener(WuyeBaoxiuDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
