/*
 * Fills CarListActivity's title and carsList fields from the inflated layout and clears them again
 * on unbind. Each lookup is required, so a missing view id makes binding fail. Calling unbind
 * twice throws, because the first call nulls the target.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  public CarListActivity_ViewBinding(CarListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.carsList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.car_list_view, "field 'carsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.carsList = null;
  }
}
