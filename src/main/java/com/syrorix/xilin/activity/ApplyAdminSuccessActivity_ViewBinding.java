/*
 * Looks up the four views of ApplyAdminSuccessActivity by id when constructed and stores them in
 * its fields, then nulls all of them in unbind(). The fields set in the constructor and cleared in
 * unbind() must stay matched whenever the layout changes.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ApplyAdminSuccessActivity_ViewBinding implements Unbinder {
    private ApplyAdminSuccessActivity target;

    public ApplyAdminSuccessActivity_ViewBinding(ApplyAdminSuccessActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.successTips = Utils.findRequiredViewAsType(source, R.id.success_tips, "field 'successTips'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before nulling the fields means a repeated unbind() sees null and
        // throws, rather than running twice.
        ApplyAdminSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.userHeader = null;
        target.userName = null;
        target.successTips = null;
    }
}
