/*
 * Opens the certificate-type picker for AddHomePersonActivity. The selection callback receives
 * this listener, whose owner field is the activity, so it can work with the activity's
 * certificateTypes.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AddHomePersonIdCardTypeClickListener implements View.OnClickListener{
    final AddHomePersonActivity owner;

    AddHomePersonIdCardTypeClickListener(AddHomePersonActivity activity){
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows owner.certificateTypes as a list. The choice is handled by
        // IdCardTypeSelectListener.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(owner);
        // The list shows owner.certificateTypes in their stored order.
        dialogBuilder.items(owner.certificateTypes);
        dialogBuilder.itemsCallback(new IdCardTypeSelectListener(this));
        dialogBuilder.itemsColor(owner.getResources().getColor(2131099922));
        // A new dialog is built on every click.
        dialogBuilder.show();
    }
}
