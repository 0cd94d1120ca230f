/*
 * Binds the header row of HomePeopleListAdapter, with community name, house number, two tabs, the
 * confirm-owner link, the tab strip and its two separators, from the row view into a
 * MemberInHouseHeaderViewHolder. unbind nulls the same fields and may run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class HomePeopleListAdapter$MemberInHouseHeaderViewHolder_ViewBinding implements Unbinder {
    private HomePeopleListAdapter.MemberInHouseHeaderViewHolder target;

    public HomePeopleListAdapter$MemberInHouseHeaderViewHolder_ViewBinding(
            HomePeopleListAdapter.MemberInHouseHeaderViewHolder target, View source) {
        this.target = target;

        // Ids here come from com.hyphenate.easeui.R, so the header layout must use ids that
        // resolve through that class.
        target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
        target.houseNo = Utils.findRequiredViewAsType(source, R.id.house_no, "field 'houseNo'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        target.confirmToBeOwner = Utils.findRequiredViewAsType(source, R.id.confirm_to_be_owner, "field 'confirmToBeOwner'", TextView.class);
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
        // The two separators are bound as plain Views with no class check; the adapter only
        // toggles their visibility.
        target.tabsTopSep = Utils.findRequiredView(source, R.id.tabs_top_sep, "field 'tabsTopSep'");
        target.tabsBottomSep = Utils.findRequiredView(source, R.id.tabs_bottom_sep, "field 'tabsBottomSep'");
    }

    @Override
    public void unbind() {
        HomePeopleListAdapter.MemberInHouseHeaderViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.communityName = null;
        target.houseNo = null;
        target.tab1 = null;
        target.tab2 = null;
        target.confirmToBeOwner = null;
        target.tabContainer = null;
        target.tabsTopSep = null;
        target.tabsBottomSep = null;
    }
}
