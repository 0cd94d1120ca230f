/*
 * Connects the five view fields of a KaiqiYeweihuiListViewHolder to views found in its row layout,
 * and clears them again on unbind. Each lookup throws if the id is absent or the view has the
 * wrong type. Because of that, a mismatch between the layout and the holder shows up when the row
 * is created, not later when a field is first used.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KaiqiYeweihuiListAdapter$KaiqiYeweihuiListViewHolder_ViewBinding implements Unbinder {
  private KaiqiYeweihuiListAdapter.KaiqiYeweihuiListViewHolder target;

  public KaiqiYeweihuiListAdapter$KaiqiYeweihuiListViewHolder_ViewBinding(
      KaiqiYeweihuiListAdapter.KaiqiYeweihuiListViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_header, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.verify = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.verify, "field 'verify'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    KaiqiYeweihuiListAdapter.KaiqiYeweihuiListViewHolder target = this.target;
    // Unbind works only once. The first call sets the stored target to null, so any later call
    // finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.userName = null;
    target.time = null;
    target.verify = null;
    target.state = null;
  }
}
