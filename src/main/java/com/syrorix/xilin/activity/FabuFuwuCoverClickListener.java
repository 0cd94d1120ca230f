/*
 * Holds the FabuFuwuActivity it was built with and passes it to PicturePickerHelper on every
 * click. It keeps no state of its own.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import app.picker.PicturePickerHelper;

/**
 * Click handler that opens the picture picker from FabuFuwuActivity with the fixed arguments 1 and
 * 9.
 */
class FabuFuwuCoverClickListener implements View.OnClickListener{
    final FabuFuwuActivity activity;

    FabuFuwuCoverClickListener(FabuFuwuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PicturePickerHelper.openPickerFromActivity(activity,1,9);
    }
}
