/*
 * Fills the five view fields of a service-provider row holder, including its SwitchButton toggle,
 * and clears them on unbind. Each lookup casts the found view to the field's type and throws if
 * the id is missing or the type differs, so the layout and the holder must stay in step. After
 * unbind this object keeps no reference to the holder, and calling unbind again throws
 * IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.kyleduo.switchbutton.SwitchButton;

public class MyServiceProviderAdapter$MyServiceProviderViewHolder_ViewBinding implements Unbinder {
  private MyServiceProviderAdapter.MyServiceProviderViewHolder target;

  public MyServiceProviderAdapter$MyServiceProviderViewHolder_ViewBinding(
      MyServiceProviderAdapter.MyServiceProviderViewHolder target, View source) {
    this.target = target;

    target.serviceCover = Utils.findRequiredViewAsType(source, R.id.serviceCover, "field 'serviceCover'", ImageView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.serviceTitle, "field 'serviceTitle'", TextView.class);
    target.dealNum = Utils.findRequiredViewAsType(source, R.id.dealNum, "field 'dealNum'", TextView.class);
    target.feedbackInfo = Utils.findRequiredViewAsType(source, R.id.feedbackInfo, "field 'feedbackInfo'", TextView.class);
    // The toggle type comes from the switchbutton library, so the layout must use that widget
    // here, not a platform Switch.
    target.serviceOpen = Utils.findRequiredViewAsType(source, R.id.serviceOpen, "field 'serviceOpen'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MyServiceProviderAdapter.MyServiceProviderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceCover = null;
    target.serviceTitle = null;
    target.dealNum = null;
    target.feedbackInfo = null;
    target.serviceOpen = null;
  }
}
