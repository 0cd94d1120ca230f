/*
 * Binds XiaoxiNewFrg's four view fields (title text, title bar, list and outer container) by
 * resource id. Each lookup fails with an exception naming the field when the view is missing or
 * has another type. unbind() may run once: it drops the target reference, then nulls every field.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XiaoxiNewFrg_ViewBinding implements Unbinder {
    private XiaoxiNewFrg target;

    public XiaoxiNewFrg_ViewBinding(XiaoxiNewFrg target, View source) {
        this.target = target;

        target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
        target.titlebarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
        target.xiaoxiList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xiaoxi_list, "field 'xiaoxiList'", XRecyclerView.class);
        target.outerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XiaoxiNewFrg target = this.target;
        if (target == null) {
            // A null target means the bindings were already cleared, so a second unbind throws
            // IllegalStateException.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courtName = null;
        target.titlebarContainer = null;
        target.xiaoxiList = null;
        target.outerContainer = null;
    }
}
