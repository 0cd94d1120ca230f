/*
 * Connects each field of the message-row holder to a view in its row and disconnects them later.
 * ButterKnife.bind in the holder constructor locates this class by the holder class name followed
 * by _ViewBinding. The constructor looks up seven views by id, and unbind sets the fields back to
 * null so the holder drops its view references.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class YeweihuiAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiAdapter.SecondReplyViewHolder target;

  public YeweihuiAdapter$SecondReplyViewHolder_ViewBinding(
      YeweihuiAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    target.pubDate = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.pub_date, "field 'pubDate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.date, "field 'date'", TextView.class);
    // type is the label view the adapter fills from typeLabels; like every lookup here, it throws
    // if the row lacks the id or holds a different view class.
    target.type = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.type, "field 'type'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {

    YeweihuiAdapter.SecondReplyViewHolder target = this.target;
    // unbind works only once; a second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pubDate = null;
    target.title = null;
    target.date = null;
    target.type = null;
    target.img = null;
    target.content = null;
    target.contentContainer = null;
  }
}
