/*
 * Binds the title bar and the XRecyclerView at personal_detail_content for an
 * OthersPersonalDetailActivity, and nulls both on a single unbind call. That activity looks up its
 * header views by hand in onCreate, so they are not bound or cleared here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OthersPersonalDetailActivity_ViewBinding implements Unbinder {
    private OthersPersonalDetailActivity target;

    public OthersPersonalDetailActivity_ViewBinding(OthersPersonalDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.personalDetailContent = Utils.findRequiredViewAsType(source, R.id.personal_detail_content, "field 'personalDetailContent'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        OthersPersonalDetailActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.personalDetailContent = null;
    }
}
