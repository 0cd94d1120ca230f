/*
 * Looks up the three views of BuildingNoSelectActivity in the layout, stores them in its fields,
 * and clears those fields again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class BuildingNoSelectActivity_ViewBinding implements Unbinder {
  private BuildingNoSelectActivity target;

  public BuildingNoSelectActivity_ViewBinding(BuildingNoSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in the message.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.courtList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
    target.buildingno = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.buildingno, "field 'buildingno'", EditText.class);
  }

  @Override
  public void unbind() {
    BuildingNoSelectActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
    target.buildingno = null;
  }
}
