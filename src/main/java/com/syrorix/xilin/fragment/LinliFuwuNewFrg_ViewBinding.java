/*
 * ButterKnife binding for LinliFuwuNewFrg. The constructor finds the post list and the refresh
 * layout by id and assigns them to the fragment's fields, failing if either is missing or of the
 * wrong type. unbind nulls both fields and drops the target. The header views are looked up by the
 * fragment itself.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class LinliFuwuNewFrg_ViewBinding implements Unbinder {
  private LinliFuwuNewFrg target;

  public LinliFuwuNewFrg_ViewBinding(LinliFuwuNewFrg target, View source) {
    this.target = target;

    target.linliFuwuList = Utils.findRequiredViewAsType(source, R.id.linli_fuwu_list, "field 'linliFuwuList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LinliFuwuNewFrg target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linliFuwuList = null;
    target.refreshLayout = null;
  }
}
