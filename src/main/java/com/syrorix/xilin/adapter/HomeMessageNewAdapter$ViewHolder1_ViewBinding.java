package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills ViewHolder1's fields for the default row layout. The ids match ViewHolder0's except that
 * there is no thumbnail strip.
 */
public class HomeMessageNewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.ViewHolder1 target;

  public HomeMessageNewAdapter$ViewHolder1_ViewBinding(HomeMessageNewAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws during construction, so the default layout must
    // define all eleven views.
    target.headImg = Utils.findRequiredViewAsType(source, 2131297048, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, 2131297693, "field 'pubDate'", TextView.class);
    target.messageType = Utils.findRequiredViewAsType(source, 2131297414, "field 'messageType'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, 2131298307, "field 'userInfoContainer'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.msgImg = Utils.findRequiredViewAsType(source, 2131297429, "field 'msgImg'", ImageView.class);
    target.numberTips = Utils.findRequiredViewAsType(source, 2131297511, "field 'numberTips'", TextView.class);
    target.sep = Utils.findRequiredView(source, 2131297929, "field 'sep'");
    target.tagContainer = Utils.findRequiredViewAsType(source, 2131298069, "field 'tagContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.ViewHolder1 target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.userName = null;
    target.pubDate = null;
    target.messageType = null;
    target.userInfoContainer = null;
    target.title = null;
    target.content = null;
    target.msgImg = null;
    target.numberTips = null;
    target.sep = null;
    target.tagContainer = null;
  }
}
