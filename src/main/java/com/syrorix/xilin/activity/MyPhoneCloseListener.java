/*
 * Closes the MyPhoneActivity screen when the attached view is clicked, by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPhoneCloseListener implements View.OnClickListener{
    final MyPhoneActivity activity;

    MyPhoneCloseListener(MyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
