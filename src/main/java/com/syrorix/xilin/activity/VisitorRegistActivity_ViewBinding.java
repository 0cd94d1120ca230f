/*
 * Binds the visit booking screen's views to the activity's fields. The constructor looks up each
 * view by id in the source view, requiring it to exist and to have the stated type, and stores it
 * on the target activity. The two time containers also get click listeners, and they are kept in
 * fields so that unbind can detach those listeners. unbind clears the target and every bound
 * field, and it throws if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class VisitorRegistActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private VisitorRegistActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131296646;

  private View view2131297258;

  public VisitorRegistActivity_ViewBinding(final VisitorRegistActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from the library's R class, not the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.comeTime = Utils.findRequiredViewAsType(source, R.id.come_time, "field 'comeTime'", TextView.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.addVisitors = Utils.findRequiredViewAsType(source, R.id.add_visitors, "field 'addVisitors'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    // The name view is looked up with an id from the com.hyphenate.easeui R class.
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.visitorInformationContainer = Utils.findRequiredViewAsType(source, R.id.visitor_information_container, "field 'visitorInformationContainer'", RelativeLayout.class);
    target.inviteNow = Utils.findRequiredViewAsType(source, R.id.invite_now, "field 'inviteNow'", TextView.class);
    // Looked up as a plain View first, so that the same reference can be cast for the field and
    // also given a listener; the description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.come_time_container, "field 'comeTimeContainer' and method 'onViewClicked'");
    target.comeTimeContainer = Utils.castView(view, R.id.come_time_container, "field 'comeTimeContainer'", LinearLayout.class);
    view2131296646 = view;
    // The listener gets the binding and the target, and it is detached again in unbind.
    view.setOnClickListener(new VisitorRegistClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.leave_time_container, "field 'leaveTimeContainer' and method 'onViewClicked'");
    target.leaveTimeContainer = Utils.castView(view, R.id.leave_time_container, "field 'leaveTimeContainer'", LinearLayout.class);
    view2131297258 = view;
    view.setOnClickListener(new VisitorRegistClickListener4(this, target));
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.phoneTips = Utils.findRequiredViewAsType(source, R.id.phone_tips, "field 'phoneTips'", TextView.class);
    target.contactorsSelect = Utils.findRequiredViewAsType(source, R.id.contactors_select, "field 'contactorsSelect'", ImageView.class);
    target.visitedPhone = Utils.findRequiredViewAsType(source, R.id.visited_phone, "field 'visitedPhone'", EditText.class);
    target.visitorTypeTips = Utils.findRequiredViewAsType(source, R.id.visitor_type_tips, "field 'visitorTypeTips'", TextView.class);
    target.visitorTypeList = Utils.findRequiredViewAsType(source, R.id.visitor_type_list, "field 'visitorTypeList'", RecyclerView.class);
    target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", RelativeLayout.class);
    target.idNumberTips = Utils.findRequiredViewAsType(source, R.id.id_number_tips, "field 'idNumberTips'", TextView.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", EditText.class);
    target.idNumberContainer = Utils.findRequiredViewAsType(source, R.id.id_number_container, "field 'idNumberContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorRegistActivity target = this.target;
    // Makes a second unbind fail instead of clearing the fields silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked as released even though
    // the local reference is still used below.
    this.target = null;

    target.title = null;
    target.comeTime = null;
    target.leaveTime = null;
    target.addVisitors = null;
    target.userHeader = null;
    target.name = null;
    target.phoneNum = null;
    target.visitorInformationContainer = null;
    target.inviteNow = null;
    target.comeTimeContainer = null;
    target.leaveTimeContainer = null;
    target.carNum = null;
    target.communityName = null;
    target.phoneTips = null;
    target.contactorsSelect = null;
    target.visitedPhone = null;
    target.visitorTypeTips = null;
    target.visitorTypeList = null;
    target.phoneContainer = null;
    target.idNumberTips = null;
    target.idNumber = null;
    target.idNumberContainer = null;

    // Removes the listeners installed in the constructor so that the views no longer reference the
    // binding.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
  }
}
