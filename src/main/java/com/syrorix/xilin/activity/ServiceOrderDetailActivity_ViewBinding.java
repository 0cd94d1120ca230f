/*
 * ButterKnife binder for ServiceOrderDetailActivity. It fills the title, the three operation
 * buttons, their container and the list from the layout, and clears them in unbind. The header
 * views are not bound here; the activity finds them in the header it inflates itself.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrderDetailActivity target;

  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is missing or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.opBtn1 = Utils.findRequiredViewAsType(source, R.id.op_btn_1, "field 'opBtn1'", TextView.class);
    target.opBtn2 = Utils.findRequiredViewAsType(source, R.id.op_btn_2, "field 'opBtn2'", TextView.class);
    target.opBtn3 = Utils.findRequiredViewAsType(source, R.id.op_btn_3, "field 'opBtn3'", TextView.class);
    target.opBtnContainer = Utils.findRequiredViewAsType(source, R.id.op_btn_container, "field 'opBtnContainer'", RelativeLayout.class);
    target.serviceOrderConetent = Utils.findRequiredViewAsType(source, R.id.service_order_conetent, "field 'serviceOrderConetent'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.opBtn1 = null;
    target.opBtn2 = null;
    target.opBtn3 = null;
    target.opBtnContainer = null;
    target.serviceOrderConetent = null;
  }
}
