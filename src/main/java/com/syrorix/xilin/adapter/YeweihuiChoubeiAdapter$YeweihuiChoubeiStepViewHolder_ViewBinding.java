/*
 * Wires the step-item view holder of the step adapter to the image, title and date views of its
 * row, and clears them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor. unbind may run only once, since it nulls target and a repeat call throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiAdapter$YeweihuiChoubeiStepViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiChoubeiAdapter.YeweihuiChoubeiStepViewHolder target;
  
  public YeweihuiChoubeiAdapter$YeweihuiChoubeiStepViewHolder_ViewBinding(YeweihuiChoubeiAdapter.YeweihuiChoubeiStepViewHolder target, View source)
  {
    this.target = target;
    // Throws if the row lacks one of these ids or if the view there has another type.
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeDate = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'noticeDate'", TextView.class);
  }
  
  public void unbind()
  {
    YeweihuiChoubeiAdapter.YeweihuiChoubeiStepViewHolder target = this.target;
    if (target != null)
    {
      this.target = null;
      target.noticeImg = null;
      target.noticeTitle = null;
      target.noticeDate = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
