/*
 * ButterKnife binding for LinliFuwuListFrg. The constructor finds the post list and the refresh
 * layout by id in the source view and assigns them to the fragment's fields, failing if either is
 * missing or of the wrong type. unbind sets both fields back to null and drops the target.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class LinliFuwuListFrg_ViewBinding implements Unbinder {
  private LinliFuwuListFrg target;

  public LinliFuwuListFrg_ViewBinding(LinliFuwuListFrg target, View source) {
    this.target = target;

    target.linliFuwuList = Utils.findRequiredViewAsType(source, R.id.linli_fuwu_list, "field 'linliFuwuList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LinliFuwuListFrg target = this.target;
    // The target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linliFuwuList = null;
    target.refreshLayout = null;
  }
}
