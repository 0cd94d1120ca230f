/*
 * Click listener that closes BuidingsSelectActivity by calling finish() on it, whatever view was
 * tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BuidingsSelectCloseListener implements View.OnClickListener {
    final BuidingsSelectActivity activity;

    BuidingsSelectCloseListener(BuidingsSelectActivity buidingsselectactivity) {
        this.activity = buidingsselectactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
