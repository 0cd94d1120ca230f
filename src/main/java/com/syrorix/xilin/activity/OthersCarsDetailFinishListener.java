/*
 * Click listener that closes the others' car detail screen by finishing the activity it holds.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersCarsDetailFinishListener implements View.OnClickListener {
    final OthersCarsDetailActivity activity;

    OthersCarsDetailFinishListener(OthersCarsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
