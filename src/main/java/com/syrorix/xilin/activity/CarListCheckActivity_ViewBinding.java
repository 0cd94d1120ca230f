/*
 * Binds CarListCheckActivity's title bar, vehicle list and submit button from the inflated layout,
 * and nulls them on unbind. The commit field comes from the view with id car_cancel. Every lookup
 * is required, so a missing or wrongly typed view makes binding fail. A second unbind throws,
 * because the first one clears the target.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarListCheckActivity_ViewBinding implements Unbinder {
  private CarListCheckActivity target;

  public CarListCheckActivity_ViewBinding(CarListCheckActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.carsList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.car_list_view, "field 'carsList'", XRecyclerView.class);
    target.commit = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.car_cancel, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    CarListCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.carsList = null;
    target.commit = null;
  }
}
