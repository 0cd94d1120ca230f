/*
 * Binds the title, date, office address, member label, image grid and submit button from the
 * activity's layout into its fields. No listeners are attached here, because the activity wires
 * its own in onCreate. unbind nulls the six fields and throws if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class YeweihuiKaiqiVerifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private YeweihuiKaiqiVerifyDetailActivity target;

  public YeweihuiKaiqiVerifyDetailActivity_ViewBinding(
      YeweihuiKaiqiVerifyDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.officeAddress = Utils.findRequiredViewAsType(source, R.id.office_address, "field 'officeAddress'", EditText.class);
    target.communityMember = Utils.findRequiredViewAsType(source, R.id.community_member, "field 'communityMember'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.confirmToOpen = Utils.findRequiredViewAsType(source, R.id.confirm_to_open, "field 'confirmToOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    YeweihuiKaiqiVerifyDetailActivity target = this.target;
    // Prevents a second unbind from running after the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.officeAddress = null;
    target.communityMember = null;
    target.imgGrid = null;
    target.confirmToOpen = null;
  }
}
