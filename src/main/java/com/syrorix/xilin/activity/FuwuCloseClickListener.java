/*
 * Click listener that closes FuwuActivity by calling finish() on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FuwuCloseClickListener implements View.OnClickListener {
    final FuwuActivity activity;

    FuwuCloseClickListener(FuwuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
