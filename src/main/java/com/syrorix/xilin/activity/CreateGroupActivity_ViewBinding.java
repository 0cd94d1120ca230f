/*
 * ButterKnife binding for CreateGroupActivity. The constructor looks up each required view in
 * source, assigns it to the matching activity field, and attaches click listeners to the two
 * container rows, which it keeps in view and view2. unbind clears the activity's fields and
 * removes those listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  private View view;

  private View view2;

  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    // This local variable hides the view field, so the field is set through this.view and
    // this.view2.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupNameContainer, "field 'groupNameContainer' and method 'onViewClicked'");
    target.groupNameContainer = Utils.castView(view, R.id.groupNameContainer, "field 'groupNameContainer'", RelativeLayout.class);
    this.view = view;
    // Both container rows get their own listener object, each holding this binding and the target.
    view.setOnClickListener(new CreateGroupClickListener(this, target));
    target.groupMemberLimit = Utils.findRequiredViewAsType(source, R.id.groupMemberLimit, "field 'groupMemberLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupMemberLimitContainer, "field 'groupMemberLimitContainer' and method 'onViewClicked'");
    target.groupMemberLimitContainer = Utils.castView(view, R.id.groupMemberLimitContainer, "field 'groupMemberLimitContainer'", RelativeLayout.class);
    this.view2 = view;
    view.setOnClickListener(new CreateGroupClickHandler(this, target));
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // target serves as the bound flag: it is cleared before anything else, so a repeated unbind
    // fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.groupName = null;
    target.groupNameContainer = null;
    target.groupMemberLimit = null;
    target.groupMemberLimitContainer = null;

    // The listeners are removed before the references are dropped, so the rows no longer call back
    // into a cleared activity.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
