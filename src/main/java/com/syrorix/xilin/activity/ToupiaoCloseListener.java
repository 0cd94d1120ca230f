/*
 * Click handler that closes the list screen by calling finish on the stored ToupiaoListActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ToupiaoCloseListener implements View.OnClickListener {
    final ToupiaoListActivity activity;

    ToupiaoCloseListener(ToupiaoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
