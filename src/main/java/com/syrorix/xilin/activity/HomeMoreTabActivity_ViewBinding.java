/*
 * View binding for HomeMoreTabActivity. The constructor looks up the title bar and the tab list in
 * the source view and assigns them to the activity's fields; unbind clears both fields and can run
 * only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeMoreTabActivity_ViewBinding implements Unbinder {
    private HomeMoreTabActivity target;

    public HomeMoreTabActivity_ViewBinding(HomeMoreTabActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or not of the requested class, so a
        // layout change fails at bind time.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.homeTabList = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.home_tab_list, "field 'homeTabList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeMoreTabActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.homeTabList = null;
    }
}
