/*
 * Binds ChatActivity's title bar from the inflated layout and clears it on unbind. The lookup is
 * required, so a layout without the title view makes binding fail, and unbinding twice throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
