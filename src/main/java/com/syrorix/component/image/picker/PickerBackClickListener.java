/*
 * Makes the picker's back button act like the system back key by delegating to onBackPressed.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class PickerBackClickListener implements View.OnClickListener {
    final GLPicturePickerActivity activity;

    PickerBackClickListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
