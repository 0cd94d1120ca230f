/*
 * Binds and later releases the name and address TextViews of a court-selection row holder. A
 * missing view makes the lookup fail with a message naming the field. unbind nulls the fields once
 * and returns early on repeat calls.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class CourtSelectAdapter$CourtSelectViewHolder_ViewBinding implements Unbinder {
  private CourtSelectAdapter.CourtSelectViewHolder holder;

  public CourtSelectAdapter$CourtSelectViewHolder_ViewBinding(
      CourtSelectAdapter.CourtSelectViewHolder holder, View source) {
    this.holder = holder;

    holder.courtName = Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
    holder.courtAddr = Utils.findRequiredViewAsType(source, R.id.court_addr, "field 'courtAddr'", TextView.class);
  }

  @Override
  public void unbind() {
    CourtSelectAdapter.CourtSelectViewHolder bound = this.holder;
    if (bound == null) {
      return;
    }
    this.holder = null;

    bound.courtName = null;
    bound.courtAddr = null;
  }
}
