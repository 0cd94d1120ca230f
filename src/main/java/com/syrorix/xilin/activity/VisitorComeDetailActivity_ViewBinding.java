/*
 * ButterKnife view binding for VisitorComeDetailActivity: the constructor copies every required
 * view from the given root into the activity's fields, and unbind nulls them all again. Unlike the
 * other bindings shown, it installs no click listeners; the activity wires those itself in
 * onCreate.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class VisitorComeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VisitorComeDetailActivity target;

  /**
   * Each lookup fails at once, naming the field, if the id is missing from the layout or the view
   * has another type, so the layout must contain every view listed here.
   */
  public VisitorComeDetailActivity_ViewBinding(VisitorComeDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.saveToAlbum = Utils.findRequiredViewAsType(source, R.id.saveToAlbum, "field 'saveToAlbum'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.opBtn = Utils.findRequiredViewAsType(source, R.id.opBtn, "field 'opBtn'", LinearLayout.class);
    target.visitorHeader2 = Utils.findRequiredViewAsType(source, R.id.visitorHeader2, "field 'visitorHeader2'", ImageView.class);
    target.timeAndAddress2 = Utils.findRequiredViewAsType(source, R.id.timeAndAddress2, "field 'timeAndAddress2'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.qccode2 = Utils.findRequiredViewAsType(source, R.id.qccode2, "field 'qccode2'", ImageView.class);
    target.carNum2 = Utils.findRequiredViewAsType(source, R.id.carNum2, "field 'carNum2'", TextView.class);
    target.carContainer = Utils.findRequiredViewAsType(source, R.id.carContainer, "field 'carContainer'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.startTimeContainer = Utils.findRequiredViewAsType(source, R.id.startTimeContainer, "field 'startTimeContainer'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.endTimeContainer = Utils.findRequiredViewAsType(source, R.id.endTimeContainer, "field 'endTimeContainer'", LinearLayout.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    // The capture area for the saved invitation image is looked up under the layout_behind id.
    target.layoutBehind = Utils.findRequiredViewAsType(source, R.id.layout_behind, "field 'layoutBehind'", LinearLayout.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.inviteTitle, "field 'inviteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorComeDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared so that repeat calls hit the check
    // above.
    this.target = null;

    // Every view field set by the constructor is nulled so the activity no longer holds its views.
    target.title = null;
    target.saveToAlbum = null;
    target.share = null;
    target.opBtn = null;
    target.visitorHeader2 = null;
    target.timeAndAddress2 = null;
    target.address = null;
    target.qccode2 = null;
    target.carNum2 = null;
    target.carContainer = null;
    target.startTime = null;
    target.startTimeContainer = null;
    target.endTime = null;
    target.endTimeContainer = null;
    target.tips2 = null;
    target.layoutBehind = null;
    target.inviteTitle = null;
  }
}
