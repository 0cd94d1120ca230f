/*
 * Binds XiaoxiFrg's three view fields by resource id. Each lookup fails with an exception naming
 * the field when the view is missing or has another type. unbind() drops the target and nulls all
 * three fields.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XiaoxiFrg_ViewBinding implements Unbinder {
    private XiaoxiFrg target;

    public XiaoxiFrg_ViewBinding(XiaoxiFrg target, View source) {
        this.target = target;

        target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
        target.titlebarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
        target.xiaoxiList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xiaoxi_list, "field 'xiaoxiList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        XiaoxiFrg target = this.target;
        if (target == null) {
            // A null target means the bindings were already cleared, so a second unbind throws
            // instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courtName = null;
        target.titlebarContainer = null;
        target.xiaoxiList = null;
    }
}
