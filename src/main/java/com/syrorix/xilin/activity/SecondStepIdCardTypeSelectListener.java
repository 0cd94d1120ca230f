/*
 * Stores the identity-document type picked in the dialog on AddHomePersonSecondStepActivity and
 * writes its label into the idCardType field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SecondStepIdCardTypeSelectListener implements MaterialDialog.ListCallback {
    /**
     * The click listener that opened the dialog, used only to reach the activity.
     */
    final SecondStepIdCardTypeClickListener outer;

    SecondStepIdCardTypeSelectListener(SecondStepIdCardTypeClickListener addHomePersonClickListener4) {
        this.outer = addHomePersonClickListener4;
    }

    /**
     * Runs once per pick. The row index i sets both the stored code and the label, and the label
     * ends with four spaces and ">".
     */
    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // The stored type is one-based: the first row (i = 0) is saved as 1, and the third row as
        // 3.
        this.outer.activity.identity = i + 1;
        // The label looks up identityTypes with the zero-based i, so that list must be in the same
        // order as the dialog rows.
        this.outer.activity.idCardType.setText(this.outer.activity.identityTypes.get(i) + "    >");
    }
}
