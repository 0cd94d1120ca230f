/*
 * Binds WuyeActivity's title, name label, name container and report view from its layout and
 * attaches a WuyeClickDelegate to the report view. unbind reverses this by clearing those fields
 * and the listener. It throws if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class WuyeActivity_ViewBinding implements Unbinder {
    private WuyeActivity target;
    private View reportView;

    public WuyeActivity_ViewBinding(WuyeActivity wuyeActivity, View view) {
        this.target = wuyeActivity;
        wuyeActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        wuyeActivity.wuyeName = Utils.findRequiredViewAsType(view, R.id.wuye_name, "field 'wuyeName'", TextView.class);
        wuyeActivity.wuyeNameContainer = Utils.findRequiredViewAsType(view, R.id.wuye_name_container, "field 'wuyeNameContainer'", LinearLayout.class);
        // One lookup serves both the field and the click hook. The view is then cast to TextView
        // and kept in reportView so unbind can detach the listener.
        View reportButton = Utils.findRequiredView(view, R.id.report_wuye_infomation, "field 'reportWuyeInfomation' and method 'onClick'");
        wuyeActivity.reportWuyeInfomation = Utils.castView(reportButton, R.id.report_wuye_infomation, "field 'reportWuyeInfomation'", TextView.class);
        this.reportView = reportButton;
        reportButton.setOnClickListener(new WuyeClickDelegate(this, wuyeActivity));
    }

    @Override
    public void unbind() {
        // target is cleared before any field is touched, so a second unbind call hits the null
        // check and throws instead of clearing twice.
        WuyeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.wuyeName = null;
        target.wuyeNameContainer = null;
        target.reportWuyeInfomation = null;

        // Removing the listener drops the delegate's hold on the binding and the activity.
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
