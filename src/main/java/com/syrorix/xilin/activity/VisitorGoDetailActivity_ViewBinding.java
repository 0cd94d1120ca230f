/*
 * Fills the sixteen view fields of VisitorGoDetailActivity from its layout in one pass. No click
 * listeners are set here, because that activity attaches its own in onCreate. unbind nulls the
 * same sixteen fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class VisitorGoDetailActivity_ViewBinding implements Unbinder {
  private VisitorGoDetailActivity target;

  /**
   * Runs when ButterKnife.bind is called in onCreate, which must come before any of these fields
   * are used.
   */
  public VisitorGoDetailActivity_ViewBinding(VisitorGoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a mismatch fails here instead of later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.visitorHeader2 = Utils.findRequiredViewAsType(source, R.id.visitor_header2, "field 'visitorHeader2'", ImageView.class);
    target.timeAndAddress2 = Utils.findRequiredViewAsType(source, R.id.time_and_address2, "field 'timeAndAddress2'", TextView.class);
    target.qccode2 = Utils.findRequiredViewAsType(source, R.id.qccode2, "field 'qccode2'", ImageView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    target.carNum2 = Utils.findRequiredViewAsType(source, R.id.car_num2, "field 'carNum2'", TextView.class);
    target.layoutBehind = Utils.findRequiredViewAsType(source, R.id.layout_behind, "field 'layoutBehind'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.carContainer = Utils.findRequiredViewAsType(source, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTimeContainer = Utils.findRequiredViewAsType(source, R.id.start_time_container, "field 'startTimeContainer'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.endTimeContainer = Utils.findRequiredViewAsType(source, R.id.end_time_container, "field 'endTimeContainer'", LinearLayout.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorGoDetailActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.title = null;
    target.visitorHeader2 = null;
    target.timeAndAddress2 = null;
    target.qccode2 = null;
    target.tips2 = null;
    target.carNum2 = null;
    target.layoutBehind = null;
    target.address = null;
    target.carContainer = null;
    target.startTime = null;
    target.startTimeContainer = null;
    target.endTime = null;
    target.endTimeContainer = null;
    target.refuse = null;
    target.agree = null;
    target.btnContainer = null;
  }
}
