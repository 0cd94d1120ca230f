/*
 * Binds the community-report form's views into ReportCommunityActivity and wires its two clickable
 * views to listener classes built with this binding and the activity. The commit and map-pick
 * views are kept in fields so unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once and throws on a repeat.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ReportCommunityActivity_ViewBinding implements Unbinder {
  private ReportCommunityActivity target;

  private View commitView;

  private View selectFromMapView;

  public ReportCommunityActivity_ViewBinding(final ReportCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.communityAddress = Utils.findRequiredViewAsType(source, R.id.communityAddress, "field 'communityAddress'", EditText.class);
    // clearPhone's id comes from the EaseUI library's R class and the title's from ButterKnife's,
    // not from the app's own R.
    target.clearPhone = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.communityName, "field 'communityName'", EditText.class);
    target.closeEye = Utils.findRequiredViewAsType(source, R.id.closeEye, "field 'closeEye'", ImageView.class);
    // The view is looked up untyped because it must also be kept for listener removal; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new ReportCommunityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.selectFromMap, "field 'selectFromMap' and method 'onClick'");
    target.selectFromMap = Utils.castView(view, R.id.selectFromMap, "field 'selectFromMap'", LinearLayout.class);
    selectFromMapView = view;
    view.setOnClickListener(new ReportClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.communityAddress = null;
    target.clearPhone = null;
    target.communityName = null;
    target.closeEye = null;
    target.commit = null;
    target.selectFromMap = null;

    // Removing the listeners stops these views from holding objects that reference this binding
    // and the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    selectFromMapView.setOnClickListener(null);
    selectFromMapView = null;
  }
}
