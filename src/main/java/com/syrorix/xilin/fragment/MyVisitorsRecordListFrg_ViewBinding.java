/*
 * Binds MyVisitorsRecordListFrg's list, refresh layout and invite button by view ID, and clears
 * them again in unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class MyVisitorsRecordListFrg_ViewBinding implements Unbinder {
  private MyVisitorsRecordListFrg target;

  public MyVisitorsRecordListFrg_ViewBinding(MyVisitorsRecordListFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // its message.
    target.linliFuwuList = Utils.findRequiredViewAsType(source, R.id.linli_fuwu_list, "field 'linliFuwuList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
    target.inviteVisitors = Utils.findRequiredViewAsType(source, R.id.invite_visitors, "field 'inviteVisitors'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVisitorsRecordListFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of nulling the fields twice.
    this.target = null;

    target.linliFuwuList = null;
    target.refreshLayout = null;
    target.inviteVisitors = null;
  }
}
