/*
 * ButterKnife view binding for ParkingPaymentRecordListActivity. It looks up the title bar, the
 * record list and the two header text views in the source view, and unbind clears the same four
 * fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ParkingPaymentRecordListActivity_ViewBinding implements Unbinder {
  private ParkingPaymentRecordListActivity target;

  public ParkingPaymentRecordListActivity_ViewBinding(ParkingPaymentRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class, and the quoted
    // field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    target.communityName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.community_name, "field 'communityName'", TextView.class);
    target.houseNo = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.house_no, "field 'houseNo'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingPaymentRecordListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
    target.communityName = null;
    target.houseNo = null;
  }
}
