package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFNineGridView;

/**
 * Binds six fields. userName shares its id number with the first-reply binding, and the grid
 * fields match the result binding.
 */
public class YeweihuiTousujianyiDetailAdapter$WuyeReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$WuyeReplyViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, 2131298300, "field 'userHeader'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, 2131297792, "field 'replyTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, 2131297805, "field 'resultDetail'", TextView.class);
    target.resultImgGrid = Utils.findRequiredViewAsType(source, 2131297806, "field 'resultImgGrid'", NFNineGridView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, 2131298124, "field 'titleContainer'", LinearLayout.class);
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target = this.target;
    // unbind may run only once, and a second call throws.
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
