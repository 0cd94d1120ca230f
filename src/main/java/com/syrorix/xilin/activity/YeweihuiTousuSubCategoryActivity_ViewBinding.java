/*
 * Connects the category screen's header, tab, pager, refresh and text fields to the views in its
 * inflated layout, and nulls them all on unbind. Only field assignments happen here; no listeners
 * are attached.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.customview.CustTitle;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class YeweihuiTousuSubCategoryActivity_ViewBinding implements Unbinder {
    private YeweihuiTousuSubCategoryActivity target;

    /**
     * Each required lookup throws if the id is absent or the view type differs, so every field
     * assigned here is non-null after construction.
     */
    public YeweihuiTousuSubCategoryActivity_ViewBinding(YeweihuiTousuSubCategoryActivity activity, View view) {
        this.target = activity;
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // Here the header is a `LinearLayout`, so this layout's `rl_head` element must be of that
        // type.
        activity.rlHead = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.rl_head, "field 'rlHead'", LinearLayout.class);
        activity.outerHeaderContainer = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.outer_header_container, "field 'outerHeaderContainer'", LinearLayout.class);
        activity.headersContainer = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.headers_container, "field 'headersContainer'", LinearLayout.class);
        activity.tabs = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.tabs, "field 'tabs'", TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        activity.scrollableLayout = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
        activity.categoryName = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.category_name, "field 'categoryName'", TextView.class);
        // The field names do not match the ids: `categoryDes` and `categoryMemberNum` are found
        // through the `group_des` and `group_member_num` ids.
        activity.categoryDes = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.group_des, "field 'categoryDes'", TextView.class);
        activity.categoryMemberNum = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.group_member_num, "field 'categoryMemberNum'", TextView.class);
        activity.neighberWithSameNum = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.neighber_withsame_num, "field 'neighberWithSameNum'", TextView.class);
        // Only the view is bound here; the activity attaches the join click handler itself.
        activity.joinGroup = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.joinGroup, "field 'joinGroup'", TextView.class);
    }

    /**
     * Nulls all thirteen bound fields so the activity no longer holds the layout's views.
     */
    public void unbind() {
        YeweihuiTousuSubCategoryActivity activity = this.target;
        // `target` is non-null only until the first unbind, which makes a repeat call detectable.
        if (activity != null) {
            this.target = null;
            activity.title = null;
            activity.rlHead = null;
            activity.outerHeaderContainer = null;
            activity.headersContainer = null;
            activity.tabs = null;
            activity.viewpager = null;
            activity.scrollableLayout = null;
            activity.refreshLayout = null;
            activity.categoryName = null;
            activity.categoryDes = null;
            activity.categoryMemberNum = null;
            activity.neighberWithSameNum = null;
            activity.joinGroup = null;
            return;
        }
        // A repeat unbind ends here with an exception, matching the other bindings' behaviour.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
