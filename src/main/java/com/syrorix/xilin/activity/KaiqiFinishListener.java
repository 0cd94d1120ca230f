/*
 * Finishes the owning activity when the attached view is clicked, with no other work done on that
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class KaiqiFinishListener implements View.OnClickListener {
    final YeweihuiKaiqiActivity activity;

    KaiqiFinishListener(YeweihuiKaiqiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
