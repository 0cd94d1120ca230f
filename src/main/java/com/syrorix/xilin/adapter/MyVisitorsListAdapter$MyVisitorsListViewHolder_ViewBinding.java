/*
 * Looks up a visitor row's avatar, name, phone, plate number and container views, stores them in
 * the holder, and nulls them again on unbind. Each id must exist among the app's resources and
 * match the field's type, or the lookup throws with the field named in the message. Unbinding
 * twice throws IllegalStateException because the target reference is cleared first.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MyVisitorsListAdapter$MyVisitorsListViewHolder_ViewBinding implements Unbinder {
  private MyVisitorsListAdapter.MyVisitorsListViewHolder target;

  public MyVisitorsListAdapter$MyVisitorsListViewHolder_ViewBinding(
      MyVisitorsListAdapter.MyVisitorsListViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.userHeader, "field 'userHeader'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.carNum, "field 'carNum'", TextView.class);
    target.visitorInformationContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.visitorInformationContainer, "field 'visitorInformationContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyVisitorsListAdapter.MyVisitorsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any later call.
    this.target = null;

    target.userHeader = null;
    target.name = null;
    target.phoneNum = null;
    target.carNum = null;
    target.visitorInformationContainer = null;
  }
}
