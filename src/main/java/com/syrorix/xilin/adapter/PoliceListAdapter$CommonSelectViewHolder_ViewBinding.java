/*
 * Looks up the image, name, phone and position views of a PoliceListAdapter.CommonSelectViewHolder
 * row by id and stores them in its fields; unbind clears them again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class PoliceListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private PoliceListAdapter.CommonSelectViewHolder target;

  public PoliceListAdapter$CommonSelectViewHolder_ViewBinding(
      PoliceListAdapter.CommonSelectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if an id is missing or the view has another class, and the field is named
    // in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceListAdapter.CommonSelectViewHolder target = this.target;
    // target is cleared before the fields, and a null target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.userName = null;
    target.phone = null;
    target.position = null;
  }
}
