/*
 * On click, opens the picture picker from AddHomePersonSecondStepActivity, passing 1 and the
 * shared Dictionaries.pageSize value as its two numeric arguments.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.util.Dictionaries;

class HeaderImagePickClickListener implements View.OnClickListener {
    HeaderImagePickClickListener(AddHomePersonSecondStepActivity activity) {
        this.activity = activity;
    }
    final AddHomePersonSecondStepActivity activity;

    @Override
    public void onClick(View v) {
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 1, Dictionaries.pageSize);
    }
}
