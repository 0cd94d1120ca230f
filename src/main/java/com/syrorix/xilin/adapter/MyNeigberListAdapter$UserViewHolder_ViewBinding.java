/*
 * Connects the member-row holder of MyNeigberListAdapter to its avatar, name, state, skill and
 * identity views, each looked up by id in the row layout. unbind nulls the five fields and marks
 * the binding cleared, so a second call throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeigberListAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private MyNeigberListAdapter.UserViewHolder target;

  public MyNeigberListAdapter$UserViewHolder_ViewBinding(MyNeigberListAdapter.UserViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if its view is absent or of another class, so a layout
    // change shows up when the holder is created, not when it is bound.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    // The name id comes from another module's R class, not com.syrorix.xilin.R.
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNeigberListAdapter.UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.name = null;
    target.state = null;
    target.skill = null;
    target.identity = null;
  }
}
