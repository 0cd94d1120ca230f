/*
 * When the identity-type field on the second add-member step is tapped, it opens a MaterialDialog
 * list of identity document types.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SecondStepIdCardTypeClickListener implements View.OnClickListener {
    /**
     * Provides identityTypes for the rows and receives the choice through
     * SecondStepIdCardTypeSelectListener.
     */
    final AddHomePersonSecondStepActivity activity;

    SecondStepIdCardTypeClickListener(AddHomePersonSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new dialog from activity.identityTypes, and the picked entry is
        // handed to SecondStepIdCardTypeSelectListener.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.items(activity.identityTypes);
        builder.itemsCallback(new SecondStepIdCardTypeSelectListener(this));
        builder.itemsColor(activity.getResources().getColor(2131099922));
        // show() builds and displays the dialog in one call, and the builder is not kept after
        // that.
        builder.show();
    }
}
