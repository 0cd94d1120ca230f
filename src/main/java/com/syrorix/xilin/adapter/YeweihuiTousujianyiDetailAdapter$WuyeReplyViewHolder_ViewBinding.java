/*
 * Fills the six view fields of a WuyeReplyViewHolder (avatar image, time, name, detail text, image
 * grid and container) from its row view, and nulls them all on unbind. Each lookup is required and
 * typed, so a missing id or a view of the wrong class stops construction with an error naming the
 * field. unbind may run only once; after that, target is null and another call throws
 * IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.R;

public class YeweihuiTousujianyiDetailAdapter$WuyeReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$WuyeReplyViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'replyTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, R.id.result_detail, "field 'resultDetail'", TextView.class);
    target.resultImgGrid = Utils.findRequiredViewAsType(source, R.id.result_img_grid, "field 'resultImgGrid'", NFNineGridView.class);
    // The container is bound even though the adapter's bind code sets nothing on it.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.userHeader = null;
    target.replyTime = null;
    target.userName = null;
    target.resultDetail = null;
    target.resultImgGrid = null;
    target.titleContainer = null;
  }
}
