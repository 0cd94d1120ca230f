/*
 * Binds OthersLinliFuwuListFrg's list and refresh layout by view ID and clears them in unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class OthersLinliFuwuListFrg_ViewBinding implements Unbinder {
  private OthersLinliFuwuListFrg target;

  public OthersLinliFuwuListFrg_ViewBinding(OthersLinliFuwuListFrg target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the layout or has another type, so the layout
    // must hold both IDs.
    target.linliFuwuList = Utils.findRequiredViewAsType(source, R.id.linli_fuwu_list, "field 'linliFuwuList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OthersLinliFuwuListFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.linliFuwuList = null;
    target.refreshLayout = null;
  }
}
