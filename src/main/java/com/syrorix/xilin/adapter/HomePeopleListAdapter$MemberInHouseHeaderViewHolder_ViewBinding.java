package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Fills and clears the fields of one MemberInHouseHeaderViewHolder.
 */
public class HomePeopleListAdapter$MemberInHouseHeaderViewHolder_ViewBinding implements Unbinder {
    private HomePeopleListAdapter.MemberInHouseHeaderViewHolder target;

    public HomePeopleListAdapter$MemberInHouseHeaderViewHolder_ViewBinding(
            HomePeopleListAdapter.MemberInHouseHeaderViewHolder target, View source) {
        this.target = target;

        // All lookups are required. The header layout must contain each id with the named type, or
        // binding throws.
        target.communityName = Utils.findRequiredViewAsType(source, 2131296658, "field 'communityName'", TextView.class);
        target.houseNo = Utils.findRequiredViewAsType(source, 2131297090, "field 'houseNo'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, 2131298054, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, 2131298055, "field 'tab2'", TextView.class);
        target.confirmToBeOwner = Utils.findRequiredViewAsType(source, 2131296677, "field 'confirmToBeOwner'", TextView.class);
        // The id for tabContainer comes from the library R class instead of a literal id.
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
        // The separators are plain Views, so no type check is made for them.
        target.tabsTopSep = Utils.findRequiredView(source, 2131298063, "field 'tabsTopSep'");
        target.tabsBottomSep = Utils.findRequiredView(source, 2131298062, "field 'tabsBottomSep'");
    }

    @Override
    public void unbind() {
        HomePeopleListAdapter.MemberInHouseHeaderViewHolder target = this.target;
        // Calling unbind twice throws.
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
