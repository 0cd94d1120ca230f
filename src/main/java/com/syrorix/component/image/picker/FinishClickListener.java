/*
 * Closes the activity held by the PictureLoadListener host, reading the host's activity field at
 * click time.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PictureLoadListener host;

    FinishClickListener(PictureLoadListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.activity.finish();
    }
}
