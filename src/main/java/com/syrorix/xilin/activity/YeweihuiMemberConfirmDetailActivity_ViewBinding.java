/*
 * Connects YeweihuiMemberConfirmDetailActivity's view fields to the views in a layout. The
 * constructor looks up each view by id and assigns it to the matching field of the target. For the
 * header, name, reject and pass views, it also attaches a click listener and keeps the view so the
 * listener can be removed later. A required lookup fails with an exception when the id is missing
 * or the view has the wrong type, and the description string names the field in that message.
 * unbind clears every field and listener and can run only once.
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

public class YeweihuiMemberConfirmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private YeweihuiMemberConfirmDetailActivity target;

  /**
   * This field and the three view fields below exist only so unbind can detach the click listeners
   * set in the constructor.
   */
  private View userHeaderView;

  private View userNameView;

  private View doNotPassThroughView;

  private View passThroughView;

  public YeweihuiMemberConfirmDetailActivity_ViewBinding(final YeweihuiMemberConfirmDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in four steps: find it, cast it into the field, remember it,
    // then attach its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // The description mentions both the field and onViewClicked, because this view serves as a
    // field and also as a click source.
    view = Utils.findRequiredView(source, R.id.userHeader, "field 'userHeader' and method 'onViewClicked'");
    target.userHeader = Utils.castView(view, R.id.userHeader, "field 'userHeader'", ImageView.class);
    userHeaderView = view;
    // Each listener object is built with both this binding and the target activity.
    view.setOnClickListener(new MemberConfirmClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new YeweihuiMemberConfirmClickListener(this, target));
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.realNameContainer = Utils.findRequiredViewAsType(source, R.id.realNameContainer, "field 'realNameContainer'", LinearLayout.class);
    target.positionContainer = Utils.findRequiredViewAsType(source, R.id.positionContainer, "field 'positionContainer'", LinearLayout.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.confirmUser = Utils.findRequiredViewAsType(source, R.id.confirmUser, "field 'confirmUser'", TextView.class);
    target.confirmTime = Utils.findRequiredViewAsType(source, R.id.confirmTime, "field 'confirmTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doNotPassThrough, "field 'doNotPassThrough' and method 'onViewClicked'");
    target.doNotPassThrough = Utils.castView(view, R.id.doNotPassThrough, "field 'doNotPassThrough'", TextView.class);
    doNotPassThroughView = view;
    view.setOnClickListener(new ViewClickAction(this, target));
    // Separators are looked up as plain View with no cast, because the activity only changes their
    // visibility.
    target.positionContainerSep = Utils.findRequiredView(source, R.id.positionContainerSep, "field 'positionContainerSep'");
    view = Utils.findRequiredView(source, R.id.passThrough, "field 'passThrough' and method 'onViewClicked'");
    target.passThrough = Utils.castView(view, R.id.passThrough, "field 'passThrough'", TextView.class);
    passThroughView = view;
    view.setOnClickListener(new YeweihuiMemberConfirmClickListener2(this, target));
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbuttonContainer, "field 'opbuttonContainer'", LinearLayout.class);
    target.applyReason = Utils.findRequiredViewAsType(source, R.id.applyReason, "field 'applyReason'", TextView.class);
    target.applyReasonContainer = Utils.findRequiredViewAsType(source, R.id.applyReasonContainer, "field 'applyReasonContainer'", LinearLayout.class);
    target.applyReasonSep = Utils.findRequiredView(source, R.id.applyReasonSep, "field 'applyReasonSep'");
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.idNumberSep = Utils.findRequiredView(source, R.id.idNumberSep, "field 'idNumberSep'");
    target.idNumberContainer = Utils.findRequiredViewAsType(source, R.id.idNumberContainer, "field 'idNumberContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YeweihuiMemberConfirmDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call reaches the guard
    // above.
    this.target = null;

    target.title = null;
    target.userHeader = null;
    target.userName = null;
    target.realName = null;
    target.realNameContainer = null;
    target.positionContainer = null;
    target.idnumber = null;
    target.position = null;
    target.reason = null;
    target.confirmUser = null;
    target.confirmTime = null;
    target.doNotPassThrough = null;
    target.positionContainerSep = null;
    target.passThrough = null;
    target.opbuttonContainer = null;
    target.applyReason = null;
    target.applyReasonContainer = null;
    target.applyReasonSep = null;
    target.result = null;
    target.idNumberSep = null;
    target.idNumberContainer = null;

    // Removing each listener before dropping the view reference detaches the objects created in
    // the constructor from the views.
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    doNotPassThroughView.setOnClickListener(null);
    doNotPassThroughView = null;
    passThroughView.setOnClickListener(null);
    passThroughView = null;
  }
}
