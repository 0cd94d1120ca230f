/*
 * Click listener that finishes its GeneralSelectActivity, regardless of which view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GeneralSelectClickListener implements View.OnClickListener {
    final GeneralSelectActivity activity;

    GeneralSelectClickListener(final GeneralSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
