/*
 * Records the relation to the tenant picked in a list dialog: the item's code goes into unitId and
 * its description into the unit field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ResultStatus;

import java.util.List;

class RelationSelectListener implements MaterialDialog.ListCallback {
    final NewCourtCallback callback;
    final List items;

    RelationSelectListener(NewCourtCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which indexes items, so items must be the list the dialog shows and hold ResultStatus
        // entries, or the cast fails.
        callback.activity.unitId = ((ResultStatus) items.get(which)).getCode();
        callback.activity.unitTips.setText("与承租人关系: ");
        callback.activity.unit.setText(((ResultStatus) items.get(which)).getDes());
    }
}
