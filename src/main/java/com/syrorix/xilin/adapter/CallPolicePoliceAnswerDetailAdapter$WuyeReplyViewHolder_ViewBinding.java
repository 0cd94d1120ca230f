/*
 * Binds the six views of a WuyeReplyViewHolder from its row by id and sets them back to null on
 * unbind. The holder reference is cleared before the fields are nulled. A second unbind therefore
 * finds null and throws instead of touching a released holder.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.R;

public class CallPolicePoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding implements Unbinder {
  private CallPolicePoliceAnswerDetailAdapter.WuyeReplyViewHolder target;

  public CallPolicePoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding(
      CallPolicePoliceAnswerDetailAdapter.WuyeReplyViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'replyTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, R.id.result_detail, "field 'resultDetail'", TextView.class);
    // The image grid is looked up as the custom NFNineGridView type, so the adapter can call its
    // setData directly without a cast.
    target.resultImgGrid = Utils.findRequiredViewAsType(source, R.id.result_img_grid, "field 'resultImgGrid'", NFNineGridView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPolicePoliceAnswerDetailAdapter.WuyeReplyViewHolder target = this.target;
    // This guard makes unbind single-use. Calling it twice throws the exception with the message
    // shown.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.replyTime = null;
    target.userName = null;
    target.resultDetail = null;
    target.resultImgGrid = null;
    target.titleContainer = null;
  }
}
