/*
 * Binds the police detail screen's title bar, list, delete-tip image and content container, and
 * unbind clears all four once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CallThePoliceDetailActivity_ViewBinding implements Unbinder {
  private CallThePoliceDetailActivity target;

  public CallThePoliceDetailActivity_ViewBinding(CallThePoliceDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", XRecyclerView.class);
    target.deleteTips = Utils.findRequiredViewAsType(source, R.id.deleteTips, "field 'deleteTips'", ImageView.class);
    // The field contentContainer is bound to the layout id content_container.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CallThePoliceDetailActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.deleteTips = null;
    target.contentContainer = null;
  }
}
