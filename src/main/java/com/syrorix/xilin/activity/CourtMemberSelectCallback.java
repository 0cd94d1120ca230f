/*
 * Handles a tap in the identity group list. It stores the chosen group's id and name on the
 * owner's activity, sets a photo upload hint from keywords in the group name, and resets the unit
 * field. When the group has units, it shows the unit row, pre-fills the relation from the current
 * identity, and opens a second list of unit names. Picks in that list go to
 * CourtPickerItemSelectListener along with this callback and the position.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;

import java.util.ArrayList;
import java.util.List;

class CourtMemberSelectCallback implements MaterialDialog.ListCallback{
    final NewCourtCallback  owner;

    CourtMemberSelectCallback(NewCourtCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        owner.activity.identityId = owner.activity.identityGroups.get(position).getId();
        owner.activity.identity.setText(owner.activity.identityGroups.get(position).getName());
        // Keywords are checked in order and the first match wins; a name with none of them keeps
        // whatever hint was shown before.
        if(owner.activity.identityGroups.get(position).getName().contains("家庭成员")){
            owner.activity.photoTipsDetail.setText("(请上传水电煤缴费凭证，最多四张)");
        }else if(owner.activity.identityGroups.get(position).getName().contains("产权登记人")) {
            owner.activity.photoTipsDetail.setText("(请上传房产证照片或者水电煤缴费凭证，最多四张)");
        }else if(owner.activity.identityGroups.get(position).getName().contains("租户")){
            owner.activity.photoTipsDetail.setText("(请上传租房合同或者水电煤缴费凭证，最多四张)");
        }
        // Cleared on every pick, so a unit from an earlier identity group never carries over into
        // this one.
        owner.activity.unitId = 0;
        owner.activity.unit.setText("");
        if (owner.activity.identityGroups.get(position).getUnits() != null && owner.activity.identityGroups.get(position).getUnits().size() > 0) {
            owner.activity.unitSep.setVisibility(View.VISIBLE);
            owner.activity.unitContainer.setVisibility(View.VISIBLE);
            owner.activity.unitTips.setText("与承租人关系: ");
            // Only the displayed text is pre-filled here; unitId stays at 0.
            if(owner.activity.personalDetail.getCurrentIdentity() != null){
                owner.activity.unit.setText(owner.activity.personalDetail.getCurrentIdentity().getRelationName());
            }
        } else {
            owner.activity.unitSep.setVisibility(View.GONE);
            owner.activity.unitContainer.setVisibility(View.GONE);
        }
        // A null or empty unit list opens no dialog and leaves unitId at 0.
        if (owner.activity.identityGroups.get(position).getUnits() != null && owner.activity.identityGroups.get(position).getUnits().size() > 0) {
            List<String> unitList = new ArrayList<>();
            for (int i = 0, size = owner.activity.identityGroups.get(position).getUnits().size(); i < size; i++) {
                unitList.add(owner.activity.identityGroups.get(position).getUnits().get(i).getName());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
            builder.items(unitList);
            builder.itemsCallback(new CourtPickerItemSelectListener(this, position));
            builder.itemsColor(owner.activity.getResources().getColor(R.color.colorPrimary));
            builder.show();
        } else {
            owner.activity.unitId = 0;
        }
    }
}
