/*
 * Binds OthersVisitorsListFrg's list, refresh layout and invite button by view ID, and clears them
 * again in unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class OthersVisitorsListFrg_ViewBinding implements Unbinder {
  private OthersVisitorsListFrg target;

  public OthersVisitorsListFrg_ViewBinding(OthersVisitorsListFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the inflated layout or the view has
    // another type, so the layout must hold all three IDs.
    target.linliFuwuList = Utils.findRequiredViewAsType(source, R.id.linli_fuwu_list, "field 'linliFuwuList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
    target.inviteVisitors = Utils.findRequiredViewAsType(source, R.id.invite_visitors, "field 'inviteVisitors'", TextView.class);
  }

  @Override
  public void unbind() {
    OthersVisitorsListFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.linliFuwuList = null;
    target.refreshLayout = null;
    target.inviteVisitors = null;
  }
}
