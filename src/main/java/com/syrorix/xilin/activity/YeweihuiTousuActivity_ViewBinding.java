/*
 * Connects the complaint screen's view fields to views in its inflated layout and clears them on
 * unbind. No click listeners are attached here; the activity sets its own in onCreate.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.customview.CustTitle;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class YeweihuiTousuActivity_ViewBinding implements Unbinder {
    private YeweihuiTousuActivity target;

    /**
     * Each lookup throws if the view is missing or of a different type, so every field assigned
     * here is non-null once construction succeeds.
     */
    public YeweihuiTousuActivity_ViewBinding(YeweihuiTousuActivity activity, View view) {
        this.target = activity;
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // The header is bound as a `RelativeLayout`, so the layout element with this id must have
        // that type.
        activity.rlHead = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        activity.tousuType = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.tousu_type, "field 'tousuType'", RecyclerView.class);
        activity.tabs = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.tabs, "field 'tabs'", TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        activity.scrollableLayout = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    }

    /**
     * Nulls every bound field so the views can be released along with the activity.
     */
    public void unbind() {
        YeweihuiTousuActivity activity = this.target;
        // `target` is non-null only until the first unbind, which makes a repeat call detectable.
        if (activity != null) {
            this.target = null;
            activity.title = null;
            activity.rlHead = null;
            activity.tousuType = null;
            activity.tabs = null;
            activity.viewpager = null;
            activity.scrollableLayout = null;
            activity.refreshLayout = null;
            return;
        }
        // A second unbind reaches this line and fails instead of silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
