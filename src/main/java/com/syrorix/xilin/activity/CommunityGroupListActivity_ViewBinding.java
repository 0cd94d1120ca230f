/*
 * Connects the group list activity's title, list and login-state fields to layout views and clears
 * them on unbind. A missing or mistyped view makes the lookup throw, naming the quoted field.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommunityGroupListActivity_ViewBinding implements Unbinder {
    private CommunityGroupListActivity target;

    public CommunityGroupListActivity_ViewBinding(CommunityGroupListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommandList, "field 'recommandList'", XRecyclerView.class);
        target.loginState = Utils.findRequiredViewAsType(source, R.id.loginState, "field 'loginState'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunityGroupListActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recommandList = null;
        target.loginState = null;
    }
}
