/*
 * Dialog list callback that applies a picked unit: which indexes into the units of the identity
 * group at the stored position, and the chosen entry's code goes to the activity's unitId while
 * its description is shown in the unit view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ResultStatus;

class CourtPickerItemSelectListener implements MaterialDialog.ListCallback {
    final CourtMemberSelectCallback owner;
    /**
     * Index into the activity's identityGroups, fixed when this callback is created; the group's
     * units are cast to ResultStatus when read.
     */
    final int position;

    CourtPickerItemSelectListener(CourtMemberSelectCallback courtmemberselectcallback, int position) {
        this.owner = courtmemberselectcallback;
        this.position = position;
    }

    @Override
    public void onSelection(MaterialDialog materialdialog, View view, int which, CharSequence charsequence) {
        this.owner.owner.activity.unitId = ((ResultStatus) this.owner.owner.activity.identityGroups.get(this.position).getUnits().get(which)).getCode();
        this.owner.owner.activity.unit.setText(((ResultStatus) this.owner.owner.activity.identityGroups.get(this.position).getUnits().get(which)).getDes());
    }
}
