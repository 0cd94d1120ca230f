/*
 * Fills and later clears the three view fields of a court-change row holder. The constructor finds
 * each view by id in the row and casts it, failing with an error that names the field if a view is
 * missing. unbind drops those references.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class CourtChangeListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private CourtChangeListAdapter.CommonSelectViewHolder holder;

  public CourtChangeListAdapter$CommonSelectViewHolder_ViewBinding(
      CourtChangeListAdapter.CommonSelectViewHolder holder, View source) {
    this.holder = holder;

    holder.courtName = Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
    holder.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    holder.nowSelectedImg = Utils.findRequiredViewAsType(source, R.id.now_selected, "field 'nowSelectedImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourtChangeListAdapter.CommonSelectViewHolder bound = this.holder;
    // A second unbind finds the holder already null and returns, so the fields are cleared only
    // once.
    if (bound == null) {
      return;
    }
    this.holder = null;

    bound.courtName = null;
    bound.address = null;
    bound.nowSelectedImg = null;
  }
}
