/*
 * Connects a CarInfoViewHolder to its row's four text views by id and clears them on unbind. The
 * holder reference is dropped first, so unbind works only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CarListAdapter$CarInfoViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.CarInfoViewHolder target;

  public CarListAdapter$CarInfoViewHolder_ViewBinding(CarListAdapter.CarInfoViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the row lacks that id or the view is not a TextView, naming the quoted
    // field. The car row layout must therefore provide all four views.
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.parkSpace = Utils.findRequiredViewAsType(source, R.id.park_space, "field 'parkSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.CarInfoViewHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
    target.carInfo = null;
    target.delete = null;
    target.parkSpace = null;
  }
}
