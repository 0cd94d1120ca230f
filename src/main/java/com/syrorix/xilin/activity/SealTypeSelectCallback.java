/*
 * Stores the seal type picked in a list dialog on the activity as a one-based pendingFlag, so the
 * first item gives 1 and the second gives 2. It then sets the sealType label.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SealTypeSelectCallback implements MaterialDialog.ListCallback {
    final PublishSealClickListener holder;

    SealTypeSelectCallback(PublishSealClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        holder.activity.pendingFlag = position + 1;
        if(holder.activity.pendingFlag == 1){
            holder.activity.sealType.setText("");
        }else{
            holder.activity.sealType.setText("");
        }
    }
}
