/*
 * Wires the views of a knowledge-list row holder to its fields and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * _ViewBinding. The constructor then fills each field from the row view by id. unbind is the
 * reverse step and may run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class YeweiZhishiListAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private YeweiZhishiListAdapter.SecondReplyViewHolder target;

  public YeweiZhishiListAdapter$SecondReplyViewHolder_ViewBinding(
      YeweiZhishiListAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view has another type, so the row layout must contain all six views.
    target.pubDate = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.pub_date, "field 'pubDate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.date, "field 'date'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {

    YeweiZhishiListAdapter.SecondReplyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pubDate = null;
    target.title = null;
    target.date = null;
    target.img = null;
    target.content = null;
    target.contentContainer = null;
  }
}
