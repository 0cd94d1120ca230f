/*
 * ButterKnife binding that finds the avatar, name, remarks and content container views for a
 * property member row. Unbind sets all four back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class WuyeMemberListAdapter$WuyeMemberListViewHolder_ViewBinding implements Unbinder {
    private WuyeMemberListAdapter.WuyeMemberListViewHolder target;

    public WuyeMemberListAdapter$WuyeMemberListViewHolder_ViewBinding(WuyeMemberListAdapter.WuyeMemberListViewHolder target, View source) {
        this.target = target;

        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        // Name and content container use ids from the easeui library's R class. Avatar and remarks
        // use the app's R ids.
        target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WuyeMemberListAdapter.WuyeMemberListViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImg = null;
        target.name = null;
        target.remarks = null;
        target.contentContainer = null;
    }
}
