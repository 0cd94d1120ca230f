/*
 * Links the group-header holder of MyNeigberListAdapter to its group name text and its expand
 * arrow image, and releases both on unbind, which is allowed only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeigberListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private MyNeigberListAdapter.GroupViewHolder target;

  public MyNeigberListAdapter$GroupViewHolder_ViewBinding(MyNeigberListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    // Both lookups run in the constructor, so the holder's fields are set before the adapter binds
    // any data.
    target.arrowIndexcator = Utils.findRequiredViewAsType(source, R.id.arrowIndexcator, "field 'arrowIndexcator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyNeigberListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.arrowIndexcator = null;
  }
}
