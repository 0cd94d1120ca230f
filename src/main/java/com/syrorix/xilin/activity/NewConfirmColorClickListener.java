/*
 * Click listener that opens a dialog listing the activity's identity types. Items are coloured
 * from a color resource id, and the picked item goes to IdentityTypeSelectListener, which receives
 * this listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class NewConfirmColorClickListener implements View.OnClickListener {
    final NewConfirmActivity activity;

    NewConfirmColorClickListener(NewConfirmActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder identityTypeDialog = new MaterialDialog.Builder(activity);
        identityTypeDialog.items(activity.identityTypes);
        identityTypeDialog.itemsCallback(new IdentityTypeSelectListener(this));
        identityTypeDialog.itemsColor(activity.getResources().getColor(2131099922));
        identityTypeDialog.show();
    }
}
