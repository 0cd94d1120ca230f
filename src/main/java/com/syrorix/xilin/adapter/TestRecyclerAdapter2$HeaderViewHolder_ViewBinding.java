/*
 * Binds the header holder's recycler field to the RecyclerView with id recycler in the source
 * view, and clears it again on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class TestRecyclerAdapter2$HeaderViewHolder_ViewBinding implements Unbinder {
  private TestRecyclerAdapter2$HeaderViewHolder target;

  public TestRecyclerAdapter2$HeaderViewHolder_ViewBinding(TestRecyclerAdapter2$HeaderViewHolder target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestRecyclerAdapter2$HeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field, so a second unbind call hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.recycler = null;
  }
}
