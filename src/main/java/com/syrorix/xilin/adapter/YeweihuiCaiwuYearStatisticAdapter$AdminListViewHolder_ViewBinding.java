/*
 * Binds the nineteen text views of a statistics row to the holder's fields and releases them on
 * unbind. ButterKnife.bind in the holder constructor finds this class by the holder's class name
 * plus _ViewBinding, and the constructor looks up every view by id from the row. The fields form
 * three sets, matching the three statistic entries the adapter reads per row. The first is the
 * totals with a tax line. The yezhu and wuye sets each hold a title, three values and three tips
 * views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class YeweihuiCaiwuYearStatisticAdapter$AdminListViewHolder_ViewBinding implements Unbinder {
  private YeweihuiCaiwuYearStatisticAdapter.AdminListViewHolder target;

  public YeweihuiCaiwuYearStatisticAdapter$AdminListViewHolder_ViewBinding(
      YeweihuiCaiwuYearStatisticAdapter.AdminListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message when the id is missing or the
    // view is not a TextView, so the row layout must contain all nineteen ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totalIncome = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.total_income, "field 'totalIncome'", TextView.class);
    target.totalTax = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.total_tax, "field 'totalTax'", TextView.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.total_payment, "field 'totalPayment'", TextView.class);
    target.totalBalance = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.total_balance, "field 'totalBalance'", TextView.class);
    // The yezhu views show entry 1 of the adapter's group; the adapter writes only their title and
    // three values, not the tips views.
    target.yezhutitle = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhutitle, "field 'yezhutitle'", TextView.class);
    target.yezhuincomeTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhuincome_tips, "field 'yezhuincomeTips'", TextView.class);
    target.yezhuincome = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhuincome, "field 'yezhuincome'", TextView.class);
    target.yezhuzhichuTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhuzhichu_tips, "field 'yezhuzhichuTips'", TextView.class);
    target.yezhuzhichu = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhuzhichu, "field 'yezhuzhichu'", TextView.class);
    target.yezhujieyuTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhujieyu_tips, "field 'yezhujieyuTips'", TextView.class);
    target.yezhujieyu = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yezhujieyu, "field 'yezhujieyu'", TextView.class);
    // The wuye views show entry 2 of the group and are laid out the same way as the yezhu set.
    target.wuyetitle = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyetitle, "field 'wuyetitle'", TextView.class);
    target.wuyeincomeTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyeincome_tips, "field 'wuyeincomeTips'", TextView.class);
    target.wuyeincome = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyeincome, "field 'wuyeincome'", TextView.class);
    target.wuyezhichuTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyezhichu_tips, "field 'wuyezhichuTips'", TextView.class);
    target.wuyezhichu = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyezhichu, "field 'wuyezhichu'", TextView.class);
    target.wuyejieyuTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyejieyu_tips, "field 'wuyejieyuTips'", TextView.class);
    target.wuyejieyu = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wuyejieyu, "field 'wuyejieyu'", TextView.class);
  }

  @Override
  public void unbind() {

    YeweihuiCaiwuYearStatisticAdapter.AdminListViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views after unbind; the views
    // themselves are left untouched.
    target.title = null;
    target.totalIncome = null;
    target.totalTax = null;
    target.totalPayment = null;
    target.totalBalance = null;
    target.yezhutitle = null;
    target.yezhuincomeTips = null;
    target.yezhuincome = null;
    target.yezhuzhichuTips = null;
    target.yezhuzhichu = null;
    target.yezhujieyuTips = null;
    target.yezhujieyu = null;
    target.wuyetitle = null;
    target.wuyeincomeTips = null;
    target.wuyeincome = null;
    target.wuyezhichuTips = null;
    target.wuyezhichu = null;
    target.wuyejieyuTips = null;
    target.wuyejieyu = null;
  }
}
