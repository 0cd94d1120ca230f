/*
 * A click listener that finishes QiuzhuActivity on a tap, whatever view it is attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuCloseClickListener implements View.OnClickListener {
    final QiuzhuActivity activity;

    QiuzhuCloseClickListener(QiuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
