/*
 * Assigns the five views of an account-record row to the holder's fields and clears them on
 * unbind. ButterKnife.bind in the holder constructor finds this class by the holder's class name
 * plus _ViewBinding. shouzhiType is the image the adapter switches by record type; the other four
 * are texts.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class YeweihuiCaiwuDetailListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
  private YeweihuiCaiwuDetailListAdapter.NotificationListViewHolder target;

  public YeweihuiCaiwuDetailListAdapter$NotificationListViewHolder_ViewBinding(
      YeweihuiCaiwuDetailListAdapter.NotificationListViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row, or bound to another view class, makes this lookup throw with
    // the field name in its message.
    target.monthDay = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.month_day, "field 'monthDay'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.year, "field 'year'", TextView.class);
    target.shouzhiType = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.shouzhi_type, "field 'shouzhiType'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.amount, "field 'amount'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {

    YeweihuiCaiwuDetailListAdapter.NotificationListViewHolder target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthDay = null;
    target.year = null;
    target.shouzhiType = null;
    target.amount = null;
    target.title = null;
  }
}
