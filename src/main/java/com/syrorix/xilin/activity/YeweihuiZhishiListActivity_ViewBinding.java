/*
 * Butter Knife binding that fills the knowledge list screen's title and neighberList fields, with
 * neighberList read from the court_list id. A missing view or wrong type makes binding fail.
 * unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiZhishiListActivity_ViewBinding implements Unbinder {
  private YeweihuiZhishiListActivity target;

  public YeweihuiZhishiListActivity_ViewBinding(YeweihuiZhishiListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiZhishiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind be detected and rejected.
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
