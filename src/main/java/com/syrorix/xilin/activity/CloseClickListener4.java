package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes AddHomePersonActivity on click.
 */
class CloseClickListener4 implements View.OnClickListener {
    final AddHomePersonActivity activity;

    CloseClickListener4(AddHomePersonActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
