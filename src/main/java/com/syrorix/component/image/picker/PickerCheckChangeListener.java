/*
 * Applies a check box change to the picker's selection. The activity decides whether the item may
 * be selected, a refused check is undone, and the thumbnail kept in the button's tag is tinted
 * while selected.
 */
package com.syrorix.component.image.picker;

import android.widget.CompoundButton;
import android.widget.ImageView;

class PickerCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GLPicturePickerActivity.GridAdapter pickerState;
    final MediaItem pickerItem;

    PickerCheckChangeListener(GLPicturePickerActivity.GridAdapter adapter, MediaItem item) {
        this.pickerState = adapter;
        this.pickerItem = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While checkingInternally is true the change is ignored, so check states set in code
        // never reach updateSelection.
        if (pickerState.checkingInternally) {
            return;
        }
        boolean checkable = pickerState.pickerActivity.updateSelection(pickerItem, isChecked);
        if (isChecked && !checkable) {
            // Unchecking calls this listener again with false, which reports a deselection to
            // updateSelection before the tint step.
            buttonView.setChecked(false);
            return;
        }
        // tint the thumbnail while it is selected
        ImageView foreground = (ImageView) buttonView.getTag();
        if (foreground != null) {
            // Color 0 is fully transparent, so passing it clears the visible tint.
            foreground.setColorFilter(isChecked ? pickerState.pickerActivity.getResources().getColor(R.color.picker_pic_pic_select_ft) : 0);
        }
    }
}
