/*
 * Binds CitySelectActivity's title bar and city list from the inflated layout, taking the list
 * from the court_list id, and nulls both on unbind. Required lookups make binding fail on a
 * missing view. A second unbind throws, because the first clears the target.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.courtList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.court_list, "field 'courtList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
  }
}
