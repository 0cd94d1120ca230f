/*
 * Connects WuyeInformationReportActivity to its layout. The constructor looks up twelve required
 * views in source and assigns them to the activity's fields. It attaches a click listener only to
 * report_now and saves that view. unbind may run once: it nulls every bound field, removes the
 * listener and throws IllegalStateException if called again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class WuyeInformationReportActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call is detected and refused.
   */
  private WuyeInformationReportActivity target;

  private View view2131297793;

  public WuyeInformationReportActivity_ViewBinding(final WuyeInformationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has the
    // wrong type, so a layout lacking any of these views stops binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.nickInput = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickInput'", EditText.class);
    target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.nickname_container, "field 'nicknameContainer'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'addressContainer'", LinearLayout.class);
    target.connecter = Utils.findRequiredViewAsType(source, R.id.connecter, "field 'connecter'", EditText.class);
    target.connecterContainer = Utils.findRequiredViewAsType(source, R.id.connecter_container, "field 'connecterContainer'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remarksContainer = Utils.findRequiredViewAsType(source, R.id.remarks_container, "field 'remarksContainer'", LinearLayout.class);
    // This view is both a field and a click target, which is why the description names the
    // onViewClicked method as well.
    view = Utils.findRequiredView(source, R.id.report_now, "field 'reportNow' and method 'onViewClicked'");
    target.reportNow = Utils.castView(view, R.id.report_now, "field 'reportNow'", TextView.class);
    // Kept only so unbind can detach the click listener from this view.
    view2131297793 = view;
    view.setOnClickListener(new WuyeReportClickAction(this, target));
  }

  @Override
  public void unbind() {
    WuyeInformationReportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All twelve fields set in the constructor are nulled, so the activity holds no views from
    // this binding afterward.
    target.title = null;
    target.nickInput = null;
    target.nicknameContainer = null;
    target.address = null;
    target.addressContainer = null;
    target.connecter = null;
    target.connecterContainer = null;
    target.phone = null;
    target.phoneContainer = null;
    target.remarks = null;
    target.remarksContainer = null;
    target.reportNow = null;

    // Removing the listener drops its references to this binding and the activity before the saved
    // view is released.
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
  }
}
