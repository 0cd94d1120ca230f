/*
 * Binds the eight title-bar and list views of HomeNewFrg's root layout into its fields by id, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws an exception naming the field
 * when a view is missing or has the wrong type, so the layout must contain all eight ids. Header
 * views are not bound here; HomeNewFrg looks them up itself.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFRefreshLayout;
import com.hyphenate.easeui.R;

public class HomeNewFrg_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private HomeNewFrg target;

    public HomeNewFrg_ViewBinding(HomeNewFrg frg, View item) {
        this.target = frg;
        frg.courtName = Utils.findRequiredViewAsType(item, R.id.court_name, "field 'courtName'", TextView.class);
        frg.outerContainer = Utils.findRequiredViewAsType(item, R.id.outerContainer, "field 'outerContainer'", LinearLayout.class);
        frg.messageList = Utils.findRequiredViewAsType(item, R.id.message_list, "field 'messageList'", RecyclerView.class);
        frg.titlebarContainer = Utils.findRequiredViewAsType(item, R.id.titlebarContainer, "field 'titlebarContainer'", RelativeLayout.class);
        frg.titlebarOuterContainer = Utils.findRequiredViewAsType(item, R.id.titlebarOuterContainer, "field 'titlebarOuterContainer'", LinearLayout.class);
        frg.fenxiang = Utils.findRequiredViewAsType(item, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
        frg.serchNeighber = Utils.findRequiredViewAsType(item, R.id.serch_neighber, "field 'serchNeighber'", ImageView.class);
        frg.refreshLayout = Utils.findRequiredViewAsType(item, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeNewFrg target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courtName = null;
        target.outerContainer = null;
        target.messageList = null;
        target.titlebarContainer = null;
        target.titlebarOuterContainer = null;
        target.fenxiang = null;
        target.serchNeighber = null;
        target.refreshLayout = null;
    }
}
