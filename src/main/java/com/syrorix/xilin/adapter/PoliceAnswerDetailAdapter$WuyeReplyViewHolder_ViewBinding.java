package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFNineGridView;

/**
 * Binds six views when the holder is built. userName uses the same id value as userName in the
 * other reply holders, so those layouts share that id. A missing id or wrong view type throws
 * here.
 */
public class PoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerDetailAdapter.WuyeReplyViewHolder target;

  public PoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding(
      PoliceAnswerDetailAdapter.WuyeReplyViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, 2131298300, "field 'userHeader'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, 2131297792, "field 'replyTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, 2131297805, "field 'resultDetail'", TextView.class);
    target.resultImgGrid = Utils.findRequiredViewAsType(source, 2131297806, "field 'resultImgGrid'", NFNineGridView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, 2131298124, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerDetailAdapter.WuyeReplyViewHolder target = this.target;
    // unbind is allowed only once. It then drops every view reference so the holder no longer
    // keeps them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.replyTime = null;
    target.userName = null;
    target.resultDetail = null;
    target.resultImgGrid = null;
    target.titleContainer = null;
  }
}
