/*
 * Binds the eight views of a visitor row (avatar, state, name, phone number, start and end time,
 * and the refuse and agree buttons) to the fields of an OthersVisitorsAdapter.OthersVisitors
 * holder. ButterKnife.bind in the holder's constructor creates this binding. The constructor looks
 * up each view by id in the row view, and unbind can clear the fields exactly once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class OthersVisitorsAdapter$OthersVisitors_ViewBinding implements Unbinder {
  private OthersVisitorsAdapter.OthersVisitors target;

  public OthersVisitorsAdapter$OthersVisitors_ViewBinding(
      OthersVisitorsAdapter.OthersVisitors target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type. The
    // quoted text names the field in that error, so the layout must contain all eight ids.
    target.userHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.state = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.startTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.refuse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
    target.agree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
  }

  @Override
  public void unbind() {
    OthersVisitorsAdapter.OthersVisitors target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.userHeader = null;
    target.state = null;
    target.name = null;
    target.phoneNum = null;
    target.startTime = null;
    target.endTime = null;
    target.refuse = null;
    target.agree = null;
  }
}
