/*
 * Connects the row holder of MyEnjoyServiceAdapter to its layout: the constructor finds the user
 * name, cover, title, reward and count views by id and checks the type of each, and unbind clears
 * every field. A binding can be unbound once; the second call throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyEnjoyServiceAdapter$MyEnjoyServiceViewHolder_ViewBinding implements Unbinder {
  private MyEnjoyServiceAdapter.MyEnjoyServiceViewHolder target;

  public MyEnjoyServiceAdapter$MyEnjoyServiceViewHolder_ViewBinding(MyEnjoyServiceAdapter.MyEnjoyServiceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or if the view is
    // not the requested class, and its message names the field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.serviceCover = Utils.findRequiredViewAsType(source, R.id.serviceCover, "field 'serviceCover'", ImageView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.serviceTitle, "field 'serviceTitle'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.enjoyNum = Utils.findRequiredViewAsType(source, R.id.enjoyNum, "field 'enjoyNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEnjoyServiceAdapter.MyEnjoyServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.serviceCover = null;
    target.serviceTitle = null;
    target.reward = null;
    target.enjoyNum = null;
  }
}
