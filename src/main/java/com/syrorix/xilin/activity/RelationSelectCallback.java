/*
 * Applies the choice made in a list dialog of relation options: the picked item's code becomes
 * unitId, and its description fills the unit field under a fixed label.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ResultStatus;

import java.util.List;

class RelationSelectCallback implements MaterialDialog.ListCallback{
    final NewCourtConfirmActivity activity;
    final List<ResultStatus> items;

    RelationSelectCallback(NewCourtConfirmActivity activity, List<ResultStatus> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // Index i is used directly on items, so the dialog must list them in the same order.
        activity.unitId = items.get(i).getCode();
        activity.unitTips.setText("与承租人关系: ");
        activity.unit.setText(items.get(i).getDes());
    }
}
