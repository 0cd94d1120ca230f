/*
 * Runs the add-vehicle form: a plate-number field, parking-space and extra-number fields, and
 * three vehicle-type buttons. onCreate caps the plate at 8 characters and attaches the vehicle
 * keyboard to it. It wires cancel and confirm, and gives each type button a listener that carries
 * the button's index. The first type button starts selected.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class CarAddActivity extends BaseTitleActivity {
    NewTitleCustTitle title;
    TextView autoCar;
    TextView threeWheelCar;
    TextView eleCar;
    EditText carNum;
    TextView cancel;
    TextView addNow;

    /**
     * Filled in the order autoCar, threeWheelCar, eleCar. The loop index passed to each listener
     * is the button's position in this array.
     */
    View[] typeButtons = new View[3];
    /**
     * Starts at 1 while the button at index 0 is shown selected.
     */
    int selectedType = 1;
    EditText parkingSpace;
    EditText ohtersCarNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_add);
        ButterKnife.bind(this);
        title.setCenterText("添加车辆");
        title.setLeftImage(R.drawable.close);
        // Input beyond 8 characters is dropped by the length filter, whether typed or pasted.
        carNum.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(8)
        });
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(carNum);
        title.setOnClickLeftListener(new CarAddCancelListener(this));
        cancel.setOnClickListener(new CarAddCancelClickListener(this));

        addNow.setOnClickListener(new CarAddConfirmClickListener(this));
        typeButtons[0] = autoCar;
        typeButtons[1] = threeWheelCar;
        typeButtons[2] = eleCar;

        // Only the first button is marked selected at start. The others keep their default state.
        typeButtons[0].setSelected(true);
        for (int i = 0; i < typeButtons.length; i++) {
            typeButtons[i].setOnClickListener(new CarTypeClickListener(this, i));
        }


    }


}
