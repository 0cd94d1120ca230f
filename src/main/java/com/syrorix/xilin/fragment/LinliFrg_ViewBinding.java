/*
 * Connects the ten view fields of a LinliFrg to views found by id under a root view, and releases
 * them again. The constructor resolves each id against source and stores the typed view in the
 * matching field. unbind nulls every field so the fragment stops holding the views. The ids are
 * read from com.hyphenate.easeui.R, so the layout being bound must use ids matching those
 * constants.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFRefreshLayout;
import com.hyphenate.easeui.R;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class LinliFrg_ViewBinding implements Unbinder {
  private LinliFrg target;

  /**
   * Each lookup is independent of the others. If any view is missing or has the wrong type,
   * construction throws and the fields assigned before it stay set.
   */
  public LinliFrg_ViewBinding(LinliFrg target, View source) {
    this.target = target;

    target.courtName = Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.titlebarContainer = Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
    target.xiaoxiImg = Utils.findRequiredViewAsType(source, R.id.xiaoxi_img, "field 'xiaoxiImg'", ImageView.class);
    target.unreadTips = Utils.findRequiredViewAsType(source, R.id.unread_tips, "field 'unreadTips'", MaterialBadgeTextView.class);
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'messageContainer'", FrameLayout.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    target.serchNeighber = Utils.findRequiredViewAsType(source, R.id.serch_neighber, "field 'serchNeighber'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    LinliFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courtName = null;
    target.outerContainer = null;
    target.messageList = null;
    target.titlebarContainer = null;
    target.xiaoxiImg = null;
    target.unreadTips = null;
    target.messageContainer = null;
    target.fenxiang = null;
    target.serchNeighber = null;
    target.refreshLayout = null;
  }
}
