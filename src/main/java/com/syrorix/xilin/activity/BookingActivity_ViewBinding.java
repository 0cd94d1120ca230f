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

/**
 * Binds BookingActivity's fields. The commit button, the service-time row and the provider's
 * avatar go to BookingActivity.onClick.
 */
public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  private View commitBookingView;
  private View serviceTimeContainerView;
  private View avatorView;

  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, 2131297952, "field 'serviceTitle'", TextView.class);
    target.serviceCost = Utils.findRequiredViewAsType(source, 2131297938, "field 'serviceCost'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, 2131298109, "field 'tips'", TextView.class);
    target.connectName = Utils.findRequiredViewAsType(source, 2131296683, "field 'connectName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, 2131297642, "field 'phoneNumber'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, 2131297936, "field 'serviceAddress'", TextView.class);
    target.serviceCostContainer = Utils.findRequiredViewAsType(source, 2131297939, "field 'serviceCostContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296648, "field 'commitBooking' and method 'onClick'");
    target.commitBooking = Utils.castView(view, 2131296648, "field 'commitBooking'", TextView.class);
    commitBookingView = view;
    view.setOnClickListener(new BookingClickAction(this, target));
    target.opBtnContainer = Utils.findRequiredViewAsType(source, 2131297527, "field 'opBtnContainer'", LinearLayout.class);
    target.coverImgView = Utils.findRequiredViewAsType(source, 2131296715, "field 'coverImgView'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296447, "field 'avator' and method 'onClick'");
    target.avator = Utils.castView(view, 2131296447, "field 'avator'", CircleImageView.class);
    avatorView = view;
    view.setOnClickListener(new BookingClickHandler(this, target));
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, 2131297949, "field 'serviceTime'", TextView.class);
    view = Utils.findRequiredView(source, 2131297950, "field 'serviceTimeContainer' and method 'onClick'");
    target.serviceTimeContainer = Utils.castView(view, 2131297950, "field 'serviceTimeContainer'", RelativeLayout.class);
    serviceTimeContainerView = view;
    view.setOnClickListener(new BookingClickAction2(this, target));
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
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

    commitBookingView.setOnClickListener(null);
    commitBookingView = null;
    avatorView.setOnClickListener(null);
    avatorView = null;
    serviceTimeContainerView.setOnClickListener(null);
    serviceTimeContainerView = null;
  }
}
