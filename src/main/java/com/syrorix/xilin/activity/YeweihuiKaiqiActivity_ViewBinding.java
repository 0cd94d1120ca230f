/*
 * Binds the activity's layout views into the target's fields and attaches click listeners to the
 * three containers and the confirm button. The constructor looks up each required view in source
 * by id and casts it to the expected widget type; a missing or mistyped view makes the lookup
 * throw, with a message built from the description string. The four views that get listeners are
 * also kept in this binding's own fields, so unbind can detach the listeners after the target's
 * fields are cleared. unbind works once: a second call throws because target is already null.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiKaiqiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  private YeweihuiKaiqiActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the target's field for the same
   * view is nulled separately.
   */
  private View foundTimeContainerView;

  private View membersContainerView;

  private View workplaceContainerView;

  private View confirmView;

  public YeweihuiKaiqiActivity_ViewBinding(final YeweihuiKaiqiActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a target field and a listener: found once, cast into
    // the field, stored here, then given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.selectedTime = Utils.findRequiredViewAsType(source, R.id.selected_time, "field 'selectedTime'", TextView.class);
    target.foundTimeTips = Utils.findRequiredViewAsType(source, R.id.found_time_tips, "field 'foundTimeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.found_time_container, "field 'foundTimeContainer' and method 'onClick'");
    target.foundTimeContainer = Utils.castView(view, R.id.found_time_container, "field 'foundTimeContainer'", RelativeLayout.class);
    foundTimeContainerView = view;
    // Each container gets its own listener object, built with this binding and the target.
    view.setOnClickListener(new YeweihuiKaiqiClickAction(this, target));
    target.membersTips = Utils.findRequiredViewAsType(source, R.id.members_tips, "field 'membersTips'", TextView.class);
    target.members = Utils.findRequiredViewAsType(source, R.id.members, "field 'members'", TextView.class);
    view = Utils.findRequiredView(source, R.id.members_container, "field 'membersContainer' and method 'onClick'");
    target.membersContainer = Utils.castView(view, R.id.members_container, "field 'membersContainer'", RelativeLayout.class);
    membersContainerView = view;
    view.setOnClickListener(new YeweihuiKaiqiClickListener(this, target));
    target.workplaceTips = Utils.findRequiredViewAsType(source, R.id.workplace_tips, "field 'workplaceTips'", TextView.class);
    target.workplace = Utils.findRequiredViewAsType(source, R.id.workplace, "field 'workplace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workplace_container, "field 'workplaceContainer' and method 'onClick'");
    target.workplaceContainer = Utils.castView(view, R.id.workplace_container, "field 'workplaceContainer'", RelativeLayout.class);
    workplaceContainerView = view;
    view.setOnClickListener(new YeweihuiKaiqiClickListener2(this, target));
    // The confirm button has no field on the target, so confirmView is the only reference through
    // which its listener can be removed.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new YeweihuiKaiqiClickListener3(this, target));
  }

  @Override
  public void unbind() {
    YeweihuiKaiqiActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.title = null;
    target.selectedTime = null;
    target.foundTimeTips = null;
    target.foundTimeContainer = null;
    target.membersTips = null;
    target.members = null;
    target.membersContainer = null;
    target.workplaceTips = null;
    target.workplace = null;
    target.workplaceContainer = null;

    // Listeners are detached before the stored views are dropped, so the views no longer hold
    // listener objects that reference the target.
    foundTimeContainerView.setOnClickListener(null);
    foundTimeContainerView = null;
    membersContainerView.setOnClickListener(null);
    membersContainerView = null;
    workplaceContainerView.setOnClickListener(null);
    workplaceContainerView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
