/*
 * ButterKnife binding for PaymentListActivity. The constructor finds the title, neighber_list,
 * community_name and house_no views inside the source view and assigns them to the activity's four
 * fields. The library throws if any view is missing or has the wrong type, so the layout must
 * contain all four ids.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PaymentListActivity_ViewBinding implements Unbinder {
    private PaymentListActivity target;

    public PaymentListActivity_ViewBinding(PaymentListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
        target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
        target.houseNo = Utils.findRequiredViewAsType(source, R.id.house_no, "field 'houseNo'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentListActivity target = this.target;
        // unbind may run only once. A second call throws because target is already null. Nulling
        // all four fields releases the views from the activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.neighberList = null;
        target.communityName = null;
        target.houseNo = null;
    }
}
