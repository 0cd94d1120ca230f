/*
 * Binds the title bar and the cars list of the registered-car screen to OpenedCarListActivity's
 * fields by view ID, throwing if either view is absent or of another type. unbind nulls both
 * fields and may be called only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OpenedCarListActivity_ViewBinding implements Unbinder {
  private OpenedCarListActivity target;

  public OpenedCarListActivity_ViewBinding(OpenedCarListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.carsList = Utils.findRequiredViewAsType(source, R.id.cars_list, "field 'carsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenedCarListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.carsList = null;
  }
}
