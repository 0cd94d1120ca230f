/*
 * View binding for the house-number management screen. Its constructor fills the activity's title,
 * building list and swipe container fields from the source view, and unbind sets them back to
 * null.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class HouseNoManagementActivity_ViewBinding implements Unbinder {
  private HouseNoManagementActivity target;

  /**
   * Each lookup throws if its view is absent or of another type, so the activity's fields are
   * never left null after construction.
   */
  public HouseNoManagementActivity_ViewBinding(HouseNoManagementActivity target, View source) {
    this.target = target;

    // R.id.title is read from the butterknife R class, and the other ids from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.buildingnoList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.buildingno_list, "field 'buildingnoList'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseNoManagementActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.buildingnoList = null;
    target.swipeContainer = null;
  }
}
