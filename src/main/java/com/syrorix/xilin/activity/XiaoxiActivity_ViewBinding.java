/*
 * Butter Knife binding that finds the title and xiaoxi_list views in the given root and assigns
 * them to the activity's fields, throwing if either is missing or of the wrong type. unbind clears
 * those fields and the stored activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XiaoxiActivity_ViewBinding implements Unbinder {
    private XiaoxiActivity activity;

    public XiaoxiActivity_ViewBinding(final XiaoxiActivity activity, final View view) {
        this.activity = activity;
        activity.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        activity.xiaoxiList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.xiaoxi_list, "field 'xiaoxiList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        final XiaoxiActivity activity = this.activity;
        // A second unbind call finds the stored activity already null and returns without touching
        // anything.
        if (activity == null) {
            return;
        }
        this.activity = null;
        activity.title = null;
        activity.xiaoxiList = null;
    }
}
