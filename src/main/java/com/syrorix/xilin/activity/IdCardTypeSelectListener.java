/*
 * Applies the certificate type chosen in a list dialog to the owner form reached through
 * AddHomePersonIdCardTypeClickListener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class IdCardTypeSelectListener implements MaterialDialog.ListCallback {
    final AddHomePersonIdCardTypeClickListener host;

    IdCardTypeSelectListener(AddHomePersonIdCardTypeClickListener addHomePersonClickListener2) {
        this.host = addHomePersonClickListener2;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        // identityType is one-based; for example, list position 0 stores 1 and position 2 stores
        // 3.
        this.host.owner.identityType = position + 1;
        this.host.owner.idCardType.setText(this.host.owner.certificateTypes.get(position) + "    >");
        // Position 1 shows only the type name plus the number suffix, while every other position
        // also gets the 您的 prefix.
        if (position == 1) {
            this.host.owner.idCardTypeTips.setText(this.host.owner.certificateTypes.get(position) + "号:");
            return;
        }
        this.host.owner.idCardTypeTips.setText("您的" + this.host.owner.certificateTypes.get(position) + "号:");
    }
}
