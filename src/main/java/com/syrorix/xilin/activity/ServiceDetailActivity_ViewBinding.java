/*
 * ButterKnife binder for ServiceDetailActivity. The constructor looks up each required view in
 * source, assigns it to the activity's field, and attaches a separate click listener to the three
 * clickable views. unbind() nulls those fields and then detaches the listeners, which is why the
 * binder keeps its own references to the clickable views. unbind may run only once; a second call
 * throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ServiceDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity field is cleared.
   */
  private View bookingNowView;

  private View readCommitsContainerView;

  private View connectHimContainerView;

  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", LinearLayout.class);
    target.readCommits = Utils.findRequiredViewAsType(source, R.id.read_commits, "field 'readCommits'", TextView.class);
    target.secondBtnImg = Utils.findRequiredViewAsType(source, R.id.second_btn_img, "field 'secondBtnImg'", ImageView.class);
    target.connectHim = Utils.findRequiredViewAsType(source, R.id.connect_him, "field 'connectHim'", TextView.class);
    // If the id is missing from the layout, findRequiredView fails and its message includes this
    // description.
    view = Utils.findRequiredView(source, R.id.booking_now, "field 'bookingNow' and method 'onClick'");
    target.bookingNow = Utils.castView(view, R.id.booking_now, "field 'bookingNow'", TextView.class);
    bookingNowView = view;
    // Each clickable view gets its own listener class, built with both this binder and the
    // activity.
    view.setOnClickListener(new ServiceDetailClickListener(this,target));
    target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    target.bottomSep = Utils.findRequiredView(source, R.id.bottom_sep, "field 'bottomSep'");
    view = Utils.findRequiredView(source, R.id.read_commits_container, "field 'readCommitsContainer' and method 'onClick'");
    target.readCommitsContainer = Utils.castView(view, R.id.read_commits_container, "field 'readCommitsContainer'", LinearLayout.class);
    readCommitsContainerView = view;
    view.setOnClickListener(new ServiceDetailClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.connect_him_container, "field 'connectHimContainer' and method 'onClick'");
    target.connectHimContainer = Utils.castView(view, R.id.connect_him_container, "field 'connectHimContainer'", LinearLayout.class);
    connectHimContainerView = view;
    view.setOnClickListener(new ServiceDetailClickAction(this,target));
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.opbuttonContainer = null;
    target.readCommits = null;
    target.secondBtnImg = null;
    target.connectHim = null;
    target.bookingNow = null;
    target.deleteTips = null;
    target.bottomSep = null;
    target.readCommitsContainer = null;
    target.connectHimContainer = null;
    target.contentContainer = null;

    // Listeners are removed through the binder's saved references, because the activity's fields
    // were already nulled above.
    bookingNowView.setOnClickListener(null);
    bookingNowView = null;
    readCommitsContainerView.setOnClickListener(null);
    readCommitsContainerView = null;
    connectHimContainerView.setOnClickListener(null);
    connectHimContainerView = null;
  }
}
