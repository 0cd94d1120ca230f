/*
 * Binds the three action text views of a CarOpViewHolder from its row by id and nulls them on
 * unbind. A second unbind throws because the holder reference is already cleared.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CarListAdapter$CarOpViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.CarOpViewHolder target;

  public CarListAdapter$CarOpViewHolder_ViewBinding(CarListAdapter.CarOpViewHolder target,
      View source) {
    this.target = target;

    target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.completeAndNext = Utils.findRequiredViewAsType(source, R.id.complete_and_next, "field 'completeAndNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.CarOpViewHolder target = this.target;
    // Clearing the reference before the fields means a repeated unbind stops here and leaves the
    // holder untouched.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCar = null;
    target.complete = null;
    target.completeAndNext = null;
  }
}
