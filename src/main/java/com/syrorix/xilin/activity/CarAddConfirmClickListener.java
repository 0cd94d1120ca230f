/*
 * Confirms the car-add form: it takes the type from the selected button, checks the plate length,
 * then returns carnum, parkingSpace and cartype to the caller with RESULT_OK and finishes.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CarAddConfirmClickListener implements View.OnClickListener {
    final CarAddActivity activity;

    CarAddConfirmClickListener(CarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The last selected button wins and selectedType is its index plus one, so button 0 gives
        // 1; with none selected the earlier value stays.
        for (int i = 0; i < activity.typeButtons.length; i++) {
            if (activity.typeButtons[i].isSelected())
                activity.selectedType = i + 1;
        }
        // Only type 1 is length-checked: a plate under 7 characters shows a toast and the screen
        // stays open.
        if (activity.selectedType==1 && activity.carNum.getText().toString().length()<7){
                Toast.makeText(activity,"请输入正确的车牌号！",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // Type 1 sends the carNum text, every other type sends ohtersCarNum.
        if (activity.selectedType==1)
        data.putExtra("carnum", activity.carNum.getText().toString());
        else
            data.putExtra("carnum", activity.ohtersCarNum.getText().toString());

        data.putExtra("parkingSpace",activity.parkingSpace.getText().toString());
        data.putExtra("cartype",activity.selectedType);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
