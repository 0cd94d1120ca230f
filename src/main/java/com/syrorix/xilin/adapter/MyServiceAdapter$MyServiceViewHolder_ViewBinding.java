/*
 * Binds the single title view of a service row into its holder and clears it on unbind; the lookup
 * throws if the row lacks that TextView, and a second unbind throws IllegalStateException because
 * the target is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyServiceAdapter$MyServiceViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.MyServiceViewHolder target;

  public MyServiceAdapter$MyServiceViewHolder_ViewBinding(MyServiceAdapter.MyServiceViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServiceAdapter.MyServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
