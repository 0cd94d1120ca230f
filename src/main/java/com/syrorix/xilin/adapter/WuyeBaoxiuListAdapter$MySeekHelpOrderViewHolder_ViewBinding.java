/*
 * ButterKnife binding that finds the order number, reporter avatar, name, time, image, content,
 * repair type and fee views for a repair-list row. Unbind sets every field back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class WuyeBaoxiuListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
    private WuyeBaoxiuListAdapter.MySeekHelpOrderViewHolder target;

    public WuyeBaoxiuListAdapter$MySeekHelpOrderViewHolder_ViewBinding(WuyeBaoxiuListAdapter.MySeekHelpOrderViewHolder target, View source) {
        this.target = target;

        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target.reporterHeader = Utils.findRequiredViewAsType(source, R.id.reporter_header, "field 'reporterHeader'", ImageView.class);
        // Name, time and content are looked up by ids from the easeui, butterknife and im library
        // R classes. The remaining views use the app's R ids.
        target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        target.repairType = Utils.findRequiredViewAsType(source, R.id.repair_type, "field 'repairType'", TextView.class);
        target.feeType = Utils.findRequiredViewAsType(source, R.id.fee_type, "field 'feeType'", TextView.class);
        target.feeCount = Utils.findRequiredViewAsType(source, R.id.fee_count, "field 'feeCount'", TextView.class);
        target.feeContainer = Utils.findRequiredViewAsType(source, R.id.fee_container, "field 'feeContainer'", RelativeLayout.class);
        // The fee separator is looked up as a plain View, so only its presence is required, not
        // its type.
        target.feeSep = Utils.findRequiredView(source, R.id.fee_sep, "field 'feeSep'");
    }

    @Override
    public void unbind() {
        WuyeBaoxiuListAdapter.MySeekHelpOrderViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNum = null;
        target.reporterHeader = null;
        target.name = null;
        target.time = null;
        target.img = null;
        target.content = null;
        target.repairType = null;
        target.feeType = null;
        target.feeCount = null;
        target.feeContainer = null;
        target.feeSep = null;
    }
}
