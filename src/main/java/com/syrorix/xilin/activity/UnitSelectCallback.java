/*
 * Receives the row chosen in a MaterialDialog list and copies that unit into owner.activity's
 * unitId field and text views.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.CourtUnit;

import java.util.List;

/**
 * The unit picked for the chosen identity: its id becomes the screen's unitId and its name the
 * unit text.
 */
class UnitSelectCallback implements MaterialDialog.ListCallback {
    final NewCourtCallback owner;
    final List<CourtUnit> units;

    UnitSelectCallback(NewCourtCallback owner, List<CourtUnit> units) {
        this.owner = owner;
        this.units = units;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // position indexes units directly, so the dialog's rows must be in the same order as the
        // units list.
        owner.activity.unitId = units.get(position).getId();
        // The tip label is overwritten with the same fixed caption on every selection.
        owner.activity.unitTips.setText("与承租人关系: ");
        owner.activity.unit.setText(units.get(position).getName());
    }
}
