/*
 * Connects IdentitySelectActivity's view fields to the layout. The constructor finds the title,
 * list and refresh layout in the source view and assigns them. unbind can run only once, clearing
 * the target and nulling those fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class IdentitySelectActivity_ViewBinding implements Unbinder {
  private IdentitySelectActivity target;

  public IdentitySelectActivity_ViewBinding(IdentitySelectActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the error message names the
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target. courtList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdentitySelectActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
    target.refreshLayout = null;
  }
}
