/*
 * Sets the fragment's messageList from the message_list view in the source layout and clears it
 * again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NeignberRecommandActivity_ViewBinding implements Unbinder {
  private NeignberRecommandActivity target;

  public NeignberRecommandActivity_ViewBinding(NeignberRecommandActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not an XRecyclerView.
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    NeignberRecommandActivity target = this.target;
    // A repeated unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
  }
}
