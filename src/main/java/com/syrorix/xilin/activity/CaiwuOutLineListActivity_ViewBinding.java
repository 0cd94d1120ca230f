/*
 * Binds only the title and list of CaiwuOutLineListActivity. The header views are looked up by
 * hand in onCreate because the header is inflated separately. No click listeners are attached
 * here, and unbind clears just these two fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaiwuOutLineListActivity_ViewBinding implements Unbinder {
    private CaiwuOutLineListActivity target;

    public CaiwuOutLineListActivity_ViewBinding(CaiwuOutLineListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighberList, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        CaiwuOutLineListActivity target = this.target;
        this.target = null;
        target.title = null;
        target.neighberList = null;
    }
}
