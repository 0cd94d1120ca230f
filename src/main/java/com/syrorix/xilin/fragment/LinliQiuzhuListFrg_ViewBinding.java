/*
 * ButterKnife binding for LinliQiuzhuListFrg. The constructor finds the message list by id in the
 * source view and assigns it to the fragment, failing if it is missing or not a RecyclerView.
 * unbind nulls the field and the target. The id comes from the imported com.hyphenate.easeui.R
 * class.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class LinliQiuzhuListFrg_ViewBinding implements Unbinder {
  private LinliQiuzhuListFrg target;

  public LinliQiuzhuListFrg_ViewBinding(LinliQiuzhuListFrg target, View source) {
    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LinliQiuzhuListFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared on the first unbind, so a second call throws.
    this.target = null;

    target.messageList = null;
  }
}
