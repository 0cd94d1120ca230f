/*
 * A click listener on RealNameConfirmActivity that shows a list dialog built from the activity's
 * idCardTypes.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The certificate-type row of RealNameConfirmActivity: lists the types; IdCardTypeSelectCallback
 * takes the pick.
 */
class RealNameClickListener implements View.OnClickListener {
    final RealNameConfirmActivity activity;

    RealNameClickListener(RealNameConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // idCardTypes sets both the rows and their order. The callback is given this listener and
        // reaches the activity through it.
        builder.items(activity.idCardTypes);
        builder.itemsCallback(new IdCardTypeSelectCallback(this));
        builder.show();
    }
}
