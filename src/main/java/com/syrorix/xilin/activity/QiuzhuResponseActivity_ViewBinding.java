/*
 * Assigns QiuzhuResponseActivity's form views from the layout by id and attaches a click listener
 * to the booking button, the only tappable view bound here. A required lookup throws when its view
 * is missing or of another type, so the layout must keep these ids. unbind nulls every assigned
 * field and removes the booking listener, and a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CircleImageView;
import com.syrorix.xilin.customview.CustTitle;

public class QiuzhuResponseActivity_ViewBinding implements Unbinder {
  private QiuzhuResponseActivity target;

  /**
   * Kept only so that unbind can detach the booking button's listener.
   */
  private View commitBookingView;

  public QiuzhuResponseActivity_ViewBinding(final QiuzhuResponseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.serviceorder_container_05_service_title, "field 'serviceTitle'", TextView.class);
    target.serviceCost = Utils.findRequiredViewAsType(source, R.id.service_cost, "field 'serviceCost'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.connectName = Utils.findRequiredViewAsType(source, R.id.connect_name, "field 'connectName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
    target.serviceCostContainer = Utils.findRequiredViewAsType(source, R.id.service_cost_container, "field 'serviceCostContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_booking, "field 'commitBooking' and method 'onClick'");
    target.commitBooking = Utils.castView(view, R.id.commit_booking, "field 'commitBooking'", TextView.class);
    commitBookingView = view;
    // The listener is built from this binding and the target, and the description string names
    // onClick as the handler method.
    view.setOnClickListener(new QiuzhuResponseClickListener(this, target));
    target.opBtnContainer = Utils.findRequiredViewAsType(source, R.id.op_btn_container, "field 'opBtnContainer'", LinearLayout.class);
    target.coverImgView = Utils.findRequiredViewAsType(source, R.id.cover_img_view, "field 'coverImgView'", ImageView.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceorder_container_03_content_text, "field 'serviceTime'", TextView.class);
    target.serviceTimeContainer = Utils.findRequiredViewAsType(source, R.id.serviceorder_container_04_service_time_container, "field 'serviceTimeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QiuzhuResponseActivity target = this.target;
    // Fails on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.serviceTitle = null;
    target.serviceCost = null;
    target.tips = null;
    target.connectName = null;
    target.phoneNumber = null;
    target.serviceAddress = null;
    target.serviceCostContainer = null;
    target.commitBooking = null;
    target.opBtnContainer = null;
    target.coverImgView = null;
    target.avator = null;
    target.userName = null;
    target.serviceTime = null;
    target.serviceTimeContainer = null;

    // Detaching the listener means the button no longer holds the target that the listener was
    // built with.
    commitBookingView.setOnClickListener(null);
    commitBookingView = null;
  }
}
