/*
 * Looks up MySuggestionsActivity's title bar by id and stores it in the title field. unbind()
 * nulls the field again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class MySuggestionsActivity_ViewBinding implements Unbinder {
  private MySuggestionsActivity target;

  public MySuggestionsActivity_ViewBinding(MySuggestionsActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    MySuggestionsActivity target = this.target;
    if (target == null) {
      // Thrown if unbind runs twice, because target is cleared on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
  }
}
