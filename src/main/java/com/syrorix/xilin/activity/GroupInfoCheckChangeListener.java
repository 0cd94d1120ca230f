/*
 * Forwards each toggle of a compound button to the group activity's do-not-disturb setting,
 * passing the new checked state unchanged.
 */
package com.syrorix.xilin.activity;

import android.widget.CompoundButton;

class GroupInfoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GroupInformationActivity activity;

    GroupInfoCheckChangeListener(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setDoNotDisturb(isChecked);
    }
}
