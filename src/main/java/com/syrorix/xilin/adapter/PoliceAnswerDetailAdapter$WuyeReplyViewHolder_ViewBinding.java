/*
 * Connects the six views of a WuyeReplyViewHolder row (avatar, time, name, detail text, image grid
 * and title container) to the holder's fields. unbind nulls them all after clearing target, so a
 * repeated unbind throws instead of clearing twice.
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

public class PoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerDetailAdapter.WuyeReplyViewHolder target;

  public PoliceAnswerDetailAdapter$WuyeReplyViewHolder_ViewBinding(
      PoliceAnswerDetailAdapter.WuyeReplyViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'replyTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, R.id.result_detail, "field 'resultDetail'", TextView.class);
    // The grid is cast to NFNineGridView here, so the row layout must use that view class at
    // result_img_grid or binding throws.
    target.resultImgGrid = Utils.findRequiredViewAsType(source, R.id.result_img_grid, "field 'resultImgGrid'", NFNineGridView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerDetailAdapter.WuyeReplyViewHolder target = this.target;
    // target is read into a local and then cleared first, and the null check makes a second call
    // fail with IllegalStateException.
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
