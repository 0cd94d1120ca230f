/*
 * Flips the given check box each time the attached view is clicked, so a larger area than the box
 * itself toggles it.
 */
package com.syrorix.component.image.picker;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxToggleListener implements View.OnClickListener {
    final GLPicturePickerActivity.GridAdapter pickerState;
    final CheckBox checkBox;

    CheckBoxToggleListener(GLPicturePickerActivity.GridAdapter adapter, CheckBox checkBox) {
        this.pickerState = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // setChecked notifies the check box's own change listener when the state changes, so
        // selection logic attached there runs as if the box were tapped.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
