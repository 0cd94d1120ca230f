/*
 * Applies the ID document type picked from a list dialog to the RealNameClickListener's activity.
 * It stores a 1-based type index, then updates both the type label and the prompt shown before the
 * number field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class IdCardTypeSelectCallback implements MaterialDialog.ListCallback {

    final RealNameClickListener owner;

    IdCardTypeSelectCallback(RealNameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Position 0 stores 1 and position 2 stores 3; the stored value is the list position plus
        // one.
        owner.activity.idCardTypeIndex = position + 1;
        owner.activity.idCardType.setText(owner.activity.idCardTypes.get(position) + "    >");
        // At position 1 the prompt is the type name plus "号:"; every other entry also gets the
        // leading "您的".
        if (position == 1) {
            owner.activity.idCardTypeTips.setText(owner.activity.idCardTypes.get(position) + "号:");
        } else {
            owner.activity.idCardTypeTips.setText("您的" + owner.activity.idCardTypes.get(position) + "号:");
        }
    }
}
