/*
 * Binds the nine views of the add-vehicle form to the activity's fields, and unbind clears them
 * all.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class CarAddActivity_ViewBinding implements Unbinder {
  private CarAddActivity target;

  public CarAddActivity_ViewBinding(CarAddActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or the view has another type. The
    // title must be a NewTitleCustTitle, and the type buttons, cancel and confirm must be
    // TextViews.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
    target.autoCar = Utils.findRequiredViewAsType(source, R.id.autoCar, "field 'autoCar'", TextView.class);
    target.threeWheelCar = Utils.findRequiredViewAsType(source, R.id.threeWheelCar, "field 'threeWheelCar'", TextView.class);
    target.eleCar = Utils.findRequiredViewAsType(source, R.id.eleCar, "field 'eleCar'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.addNow = Utils.findRequiredViewAsType(source, R.id.addNow, "field 'addNow'", TextView.class);
    // parkingSpace and ohtersCarNum must be EditTexts. The field name ohtersCarNum matches the
    // layout id exactly.
    target.parkingSpace = Utils.findRequiredViewAsType(source, R.id.parkingSpace, "field 'parkingSpace'", EditText.class);
    target.ohtersCarNum = Utils.findRequiredViewAsType(source, R.id.ohtersCarNum, "field 'ohtersCarNum'", EditText.class);
  }

  @Override
  public void unbind() {
    CarAddActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are set back to null. No click listeners are detached here, because this
    // binding attaches none.
    target.title = null;
    target.autoCar = null;
    target.threeWheelCar = null;
    target.eleCar = null;
    target.carNum = null;
    target.cancel = null;
    target.addNow = null;
    target.parkingSpace = null;
    target.ohtersCarNum = null;
  }
}
