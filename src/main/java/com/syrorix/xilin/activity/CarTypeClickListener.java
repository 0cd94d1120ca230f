/*
 * Switches the car-add form between car type buttons. Type 0 uses the carNum field, capped at 8
 * characters. Other types use ohtersCarNum with no length limit. The handler clears entered text
 * when the type actually changes, then marks only the tapped button as selected.
 */
package com.syrorix.xilin.activity;

import android.text.InputFilter;
import android.view.View;

class CarTypeClickListener implements View.OnClickListener {
    final CarAddActivity activity;
    final int carType;

    CarTypeClickListener(CarAddActivity carAddActivity,int carType) {
        this.activity = carAddActivity;
        this.carType = carType;
    }

    @Override
    public void onClick(View view) {
        if (this.carType == 0) {
            this.activity.carNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            this.activity.ohtersCarNum.setVisibility(View.GONE);
            this.activity.carNum.setVisibility(View.VISIBLE);
        } else {
            // An empty filter array removes the 8-character cap set for type 0.
            this.activity.carNum.setFilters(new InputFilter[0]);
            this.activity.ohtersCarNum.setVisibility(View.VISIBLE);
            this.activity.carNum.setVisibility(View.GONE);
        }
        // This check must run before the loop below updates selectedType. For example, if type 0
        // is selected and type 1 is tapped, all three fields are cleared. Tapping the type that is
        // already selected keeps the text.
        for (int i = 0; i < this.activity.typeButtons.length; i++) {
            if (this.activity.typeButtons[i].isSelected() && this.activity.selectedType != this.carType) {
                this.activity.carNum.setText("");
                this.activity.ohtersCarNum.setText("");
                this.activity.parkingSpace.setText("");
            }
        }
        for (int j = 0; j < this.activity.typeButtons.length; j++) {
            // If carType is not a valid button index, every button is deselected and selectedType
            // keeps its old value.
            if (j == this.carType) {
                this.activity.typeButtons[j].setSelected(true);
                this.activity.selectedType = j;
            } else {
                this.activity.typeButtons[j].setSelected(false);
            }
        }
    }
}
