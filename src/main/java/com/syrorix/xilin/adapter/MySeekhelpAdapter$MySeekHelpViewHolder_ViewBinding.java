/*
 * Looks up the four text views of one help-request row, stores them in the holder's fields, and
 * clears those fields on unbind. Each lookup throws if its id is missing or the view is not a
 * TextView. Unbinding works only once; a second call throws IllegalStateException because the
 * target reference is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MySeekhelpAdapter$MySeekHelpViewHolder_ViewBinding implements Unbinder {
  private MySeekhelpAdapter.MySeekHelpViewHolder target;

  public MySeekhelpAdapter$MySeekHelpViewHolder_ViewBinding(MySeekhelpAdapter.MySeekHelpViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.award = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.award, "field 'award'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.serviceTime, "field 'serviceTime'", TextView.class);
    target.abort = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.abort, "field 'abort'", TextView.class);
  }

  @Override
  public void unbind() {
    MySeekhelpAdapter.MySeekHelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated unbind is caught by the check
    // above.
    this.target = null;

    target.title = null;
    target.award = null;
    target.serviceTime = null;
    target.abort = null;
  }
}
