/*
 * Binds the title bar and the category list into RepairCategoryListActivity, failing when either
 * view is missing or of the wrong type. It clears both fields on unbind, which throws if called a
 * second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RepairCategoryListActivity_ViewBinding implements Unbinder {
  private RepairCategoryListActivity target;

  public RepairCategoryListActivity_ViewBinding(RepairCategoryListActivity target, View source) {
    this.target = target;

    // The title id is taken from ButterKnife's R class rather than from the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.recgnizedUserList = Utils.findRequiredViewAsType(source, R.id.recgnized_user_list, "field 'recgnizedUserList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recgnizedUserList = null;
  }
}
