/*
 * List-dialog callback for one visitor row: choice 0 deletes that visitor by id, choice 1 opens
 * the edit screen with the visitor object, and any other choice does nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.Dictionaries;

import java.io.Serializable;

class VisitorsItemDialogListener implements MaterialDialog.ListCallback {
    final ItemActionDialogListener owner;
    final int position;

    VisitorsItemDialogListener(ItemActionDialogListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            owner.outer.activity.deleteVisitor(owner.outer.activity.visitorBean.getVisitors().get(position).getId());
        } else if (which == 1) {
            Intent intent = new Intent(owner.outer.activity, VisitorsInformationEditActivity.class);
            intent.putExtra("visitorInfo", (Serializable) owner.outer.activity.visitorBean.getVisitors().get(position));
            // The edit screen's result returns to the list activity's onActivityResult under the
            // request code Dictionaries.statusCodeFive.
            owner.outer.activity.startActivityForResult(intent, Dictionaries.statusCodeFive);
        }
    }
}
