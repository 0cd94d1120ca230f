/*
 * View binding for the house-number select screen. Its constructor assigns the title bar, the
 * house list and the search box from the source view to the activity, and unbind nulls them again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class HouseNoSelectActivity_ViewBinding implements Unbinder {
  private HouseNoSelectActivity target;

  public HouseNoSelectActivity_ViewBinding(HouseNoSelectActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // The list uses the xList id, the same id the home-people layout uses for its list.
    target.courtList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.xList, "field 'courtList'", RecyclerView.class);
    // Lookups throw when a view is missing or mistyped.
    target.buildingno = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.buildingno, "field 'buildingno'", EditText.class);
  }

  @Override
  public void unbind() {
    HouseNoSelectActivity target = this.target;
    // Unbinding twice throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
    target.buildingno = null;
  }
}
