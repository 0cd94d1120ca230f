/*
 * Assigns CourtSelectActivity's title and court_list views from a source view. unbind nulls both
 * fields and throws IllegalStateException if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class CourtSelectActivity_ViewBinding implements Unbinder {
  private CourtSelectActivity target;

  public CourtSelectActivity_ViewBinding(CourtSelectActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not of the expected type.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.courtList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourtSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
  }
}
