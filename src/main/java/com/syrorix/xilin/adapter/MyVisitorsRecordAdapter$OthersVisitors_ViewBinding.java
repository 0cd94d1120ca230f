/*
 * Binds a visitor-record row's state, name and time text views into its holder and clears them on
 * unbind. Binding throws if a view is missing or has the wrong type, and a second unbind call
 * throws as well.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MyVisitorsRecordAdapter$OthersVisitors_ViewBinding implements Unbinder {
  private MyVisitorsRecordAdapter.OthersVisitors target;

  public MyVisitorsRecordAdapter$OthersVisitors_ViewBinding(
      MyVisitorsRecordAdapter.OthersVisitors target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.state, "field 'state'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVisitorsRecordAdapter.OthersVisitors target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above.
    this.target = null;

    target.state = null;
    target.name = null;
    target.time = null;
  }
}
