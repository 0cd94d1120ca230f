/*
 * Records the identity type chosen in a list dialog and updates the type label and the ID field
 * hint to match.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class IdentityTypeSelectListener implements MaterialDialog.ListCallback {
    final NewConfirmColorClickListener holder;

    IdentityTypeSelectListener(NewConfirmColorClickListener holder) {
        this.holder =holder;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // The index is stored 1-based: picking the first entry (which 0) stores 1.
        holder.activity.identityTypeIndex=which+1;
        holder.activity.identityType.setText(holder.activity.identityTypes.get(which));
        holder.activity.idNum.setHint(holder.activity.identityTypes.get(which)+"号:");
    }
}
