package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only two views are bound; popup views are looked up by hand in showFilterPopup.
 */
public class YeweihuCaiwuListActivity_ViewBinding implements Unbinder {
  private YeweihuCaiwuListActivity target;

  public YeweihuCaiwuListActivity_ViewBinding(YeweihuCaiwuListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // The same id R.id.court_list is looked up inside the popup layout for the filter grid. That lookup
    // is done on popupView, so it never returns this list.
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuCaiwuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
