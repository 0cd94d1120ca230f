/*
 * ButterKnife-style view binding for woFrg. The constructor looks up the fragment's views in an
 * inflated layout, assigns them to woFrg's fields and attaches click listeners to the clickable
 * rows, and unbind undoes both. The layout must hold every required id, because each required
 * lookup throws when its view is missing; only the few rows at the end of the constructor are
 * optional. A binding can be unbound only once.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.ObservableScrollView;
import com.hyphenate.easeui.R;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

/**
 * Implements ButterKnife's Unbinder, so callers can hold it through that type and release every
 * binding with one unbind call.
 */
public class woFrg_ViewBinding implements Unbinder {
    /**
     * The bound fragment: non-null from construction until the first unbind and null afterwards,
     * which is how unbind detects a second call.
     */
    private woFrg target;

    /**
     * Each field from here on keeps a clickable view whose listener unbind must clear. The
     * constructor sets them, and unbind nulls them.
     */
    private View viewLogo;
    private View viewGroupOwnerContainer;
    private View viewMultiHelpContainer;
    private View viewSharedMessageContainer;
    private View viewMyRecommandContainer;
    private View viewSetting;
    private View viewMySuggestions;
    private View viewMyReportRepairs;
    private View viewGroupSettingContainer;
    private View viewAdminCheckContainer;
    private View viewMyCars;
    private View viewMyPets;
    private View viewTestContainer;
    private View viewServiceOrderContainer;
    private View viewHelpOrderContainer;
    private View viewMyVoteContainer;
    private View viewSeekHelpContainer;
    /**
     * clickView and secondClickView have no matching field on woFrg, so these are the only
     * references this class keeps to them.
     */
    private View clickView;
    private View secondClickView;

    /**
     * Every lookup searches source, the root of the inflated layout; target receives the typed
     * views and is handed to each click listener together with this binding.
     */
    public woFrg_ViewBinding(final woFrg target, View source) {
        this.target = target;

        // One local is reused for each clickable view, because the same View must go into the
        // typed fragment field, the private field and setOnClickListener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the description
        // string goes into that message.
        view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onMyClick'");
        // castView checks the found view against the expected class and throws
        // IllegalStateException naming the field if it does not match.
        target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
        viewLogo = view;
        // The listener class differs from row to row, but each gets this binding and target, and
        // every description string names onMyClick as the handler.
        view.setOnClickListener(new WoFrgClickActionG(this, target));
        // Views that take no clicks are found and type-checked in one call and stored only on the
        // fragment.
        target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
        target.reliableNum = Utils.findRequiredViewAsType(source, R.id.reliable_num, "field 'reliableNum'", TextView.class);
        target.personalInfoContainer = Utils.findRequiredViewAsType(source, R.id.personal_info_container, "field 'personalInfoContainer'", RelativeLayout.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.group_owner_container, "field 'groupOwnerContainer' and method 'onMyClick'");
        target.groupOwnerContainer = Utils.castView(view, R.id.group_owner_container, "field 'groupOwnerContainer'", RelativeLayout.class);
        viewGroupOwnerContainer = view;
        view.setOnClickListener(new MyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.multi_help_container, "field 'multiHelpContainer' and method 'onMyClick'");
        target.multiHelpContainer = Utils.castView(view, R.id.multi_help_container, "field 'multiHelpContainer'", RelativeLayout.class);
        viewMultiHelpContainer = view;
        view.setOnClickListener(new WoFrgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.shared_messages_container, "field 'sharedMessageContainer' and method 'onMyClick'");
        target.sharedMessageContainer = Utils.castView(view, R.id.shared_messages_container, "field 'sharedMessageContainer'", RelativeLayout.class);
        viewSharedMessageContainer = view;
        view.setOnClickListener(new WoSharedMessagesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_recommand_container, "field 'myRecommandContainer' and method 'onMyClick'");
        target.myRecommandContainer = Utils.castView(view, R.id.my_recommand_container, "field 'myRecommandContainer'", RelativeLayout.class);
        viewMyRecommandContainer = view;
        view.setOnClickListener(new WoRecommendClickListener(this, target));
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", LinearLayout.class);
        target.topBarContainer1 = Utils.findRequiredViewAsType(source, R.id.top_bar_container1, "field 'topBarContainer1'", LinearLayout.class);
        target.userIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'userIdentity'", TextView.class);
        target.housePersonNum = Utils.findRequiredViewAsType(source, R.id.house_person_num, "field 'housePersonNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.settings, "field 'setting' and method 'onMyClick'");
        target.setting = Utils.castView(view, R.id.settings, "field 'setting'", ImageView.class);
        viewSetting = view;
        view.setOnClickListener(new WoSettingsClickListener(this, target));
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        // adminCheckTips, like ownerCheckTips further down, must be a MaterialBadgeTextView or a
        // subclass in the layout, or the cast fails.
        target.adminCheckTips = Utils.findRequiredViewAsType(source, R.id.admin_check_tips, "field 'adminCheckTips'", MaterialBadgeTextView.class);
        // outerScrollview must be the app's ObservableScrollView rather than a plain scroll view,
        // or the cast fails.
        target.outerScrollview = Utils.findRequiredViewAsType(source, R.id.outer_scrollview, "field 'outerScrollview'", ObservableScrollView.class);
        target.homePeopleList = Utils.findRequiredViewAsType(source, R.id.home_people_list, "field 'homePeopleList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.my_suggestions, "field 'mySuggestions' and method 'onMyClick'");
        target.mySuggestions = Utils.castView(view, R.id.my_suggestions, "field 'mySuggestions'", RelativeLayout.class);
        viewMySuggestions = view;
        // mySuggestions uses OnMyClickListener, the same class that is reused for the optional
        // rows at the end of the constructor.
        view.setOnClickListener(new OnMyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_report_repairs, "field 'myReportRepairs' and method 'onMyClick'");
        target.myReportRepairs = Utils.castView(view, R.id.my_report_repairs, "field 'myReportRepairs'", RelativeLayout.class);
        viewMyReportRepairs = view;
        view.setOnClickListener(new WoFrgDebouncedClick(this, target));
        view = Utils.findRequiredView(source, R.id.group_setting_container, "field 'groupSettingContainer' and method 'onMyClick'");
        target.groupSettingContainer = Utils.castView(view, R.id.group_setting_container, "field 'groupSettingContainer'", RelativeLayout.class);
        viewGroupSettingContainer = view;
        view.setOnClickListener(new WoFrgDebouncedClickAlt(this, target));
        view = Utils.findRequiredView(source, R.id.admin_check_container, "field 'adminCheckContainer' and method 'onMyClick'");
        target.adminCheckContainer = Utils.castView(view, R.id.admin_check_container, "field 'adminCheckContainer'", RelativeLayout.class);
        viewAdminCheckContainer = view;
        // groupSettingContainer and adminCheckContainer each get a separate instance of the same
        // WoFrgDebouncedClickAlt class.
        view.setOnClickListener(new WoFrgDebouncedClickAlt(this, target));
        target.floatUserinfoCotainer = Utils.findRequiredViewAsType(source, R.id.float_userinfo_container, "field 'floatUserinfoCotainer'", RelativeLayout.class);
        target.buidingnoContainer = Utils.findRequiredViewAsType(source, R.id.building_no_container, "field 'buidingnoContainer'", LinearLayout.class);
        // adminBgSep and adminSep are kept as plain View, so no type check is applied to them.
        target.adminBgSep = Utils.findRequiredView(source, R.id.admin_bg_sep, "field 'adminBgSep'");
        target.adminSep = Utils.findRequiredView(source, R.id.admin_sep, "field 'adminSep'");
        view = Utils.findRequiredView(source, R.id.my_cars, "field 'myCars' and method 'onMyClick'");
        target.myCars = Utils.castView(view, R.id.my_cars, "field 'myCars'", RelativeLayout.class);
        viewMyCars = view;
        // MyCarsClickListener, like MyPetsClickListener and TestContainerClickListener below, is a
        // debounced listener that passes the clicked view itself to woFrg.onMyClick.
        view.setOnClickListener(new MyCarsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_pets, "field 'myPets' and method 'onMyClick'");
        target.myPets = Utils.castView(view, R.id.my_pets, "field 'myPets'", RelativeLayout.class);
        viewMyPets = view;
        view.setOnClickListener(new MyPetsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.test_container, "field 'testContainer' and method 'onMyClick'");
        target.testContainer = Utils.castView(view, R.id.test_container, "field 'testContainer'", RelativeLayout.class);
        viewTestContainer = view;
        view.setOnClickListener(new TestContainerClickListener(this, target));
        target.scrollOuterLayou = Utils.findRequiredViewAsType(source, R.id.scroll_outer_container, "field 'scrollOuterLayou'", LinearLayout.class);
        target.forbidden = Utils.findRequiredViewAsType(source, R.id.forbidden, "field 'forbidden'", TextView.class);
        target.confirmed = Utils.findRequiredViewAsType(source, R.id.confirmed, "field 'confirmed'", ImageView.class);
        target.administrator = Utils.findRequiredViewAsType(source, R.id.administrator, "field 'administrator'", ImageView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.identityState = Utils.findRequiredViewAsType(source, R.id.identity_state, "field 'identityState'", ImageView.class);
        target.floatUserinfoCotainer1 = Utils.findRequiredViewAsType(source, R.id.float_userinfo_container1, "field 'floatUserinfoCotainer1'", RelativeLayout.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
        target.ownerCheckTips = Utils.findRequiredViewAsType(source, R.id.ownercheck_tips, "field 'ownerCheckTips'", MaterialBadgeTextView.class);
        target.userIdentityContainer = Utils.findRequiredViewAsType(source, R.id.user_identity_container, "field 'userIdentityContainer'", LinearLayout.class);
        // serviceOrderContainer and helpOrderContainer are LinearLayout here, unlike the
        // RelativeLayout rows around them; changing their layout type means changing the class
        // named in the cast.
        view = Utils.findRequiredView(source, R.id.serviceorder_container, "field 'serviceOrderContainer' and method 'onMyClick'");
        target.serviceOrderContainer = Utils.castView(view, R.id.serviceorder_container, "field 'serviceOrderContainer'", LinearLayout.class);
        viewServiceOrderContainer = view;
        view.setOnClickListener(new WoMyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.help_order_container, "field 'helpOrderContainer' and method 'onMyClick'");
        target.helpOrderContainer = Utils.castView(view, R.id.help_order_container, "field 'helpOrderContainer'", LinearLayout.class);
        viewHelpOrderContainer = view;
        view.setOnClickListener(new WoMyClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.my_vote_container, "field 'myVoteContainer' and method 'onMyClick'");
        target.myVoteContainer = Utils.castView(view, R.id.my_vote_container, "field 'myVoteContainer'", RelativeLayout.class);
        viewMyVoteContainer = view;
        view.setOnClickListener(new WoMyClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.seek_help_container, "field 'seekHelpContainer' and method 'onMyClick'");
        target.seekHelpContainer = Utils.castView(view, R.id.seek_help_container, "field 'seekHelpContainer'", RelativeLayout.class);
        viewSeekHelpContainer = view;
        view.setOnClickListener(new WoFrgClickActionD(this, target));
        target.adminCheckArrow = Utils.findRequiredViewAsType(source, R.id.admin_check_arrow, "field 'adminCheckArrow'", ImageView.class);
        target.myInfoContainer = Utils.findRequiredViewAsType(source, R.id.my_info_container, "field 'myInfoContainer'", LinearLayout.class);
        // The property_evaluate and bankcard rows only need a click listener, so they are found
        // without a cast and never stored on the fragment.
        clickView = Utils.findRequiredView(source, R.id.property_evaluate_container, "method 'onMyClick'");
        clickView.setOnClickListener(new WoFrgClickActionE(this, target));
        secondClickView = Utils.findRequiredView(source, R.id.bankcard_container, "method 'onMyClick'");
        secondClickView.setOnClickListener(new WoFrgClickActionF(this, target));
        // Rows that onMyClick handles by name but that no lookup above binds.
        int[] rows = {com.syrorix.xilin.R.id.my_personal_container,
                com.syrorix.xilin.R.id.my_service_container, com.syrorix.xilin.R.id.user_confirm_container};
        // These rows are looked up with plain findViewById, so a layout that lacks them is
        // accepted, unlike the required lookups above.
        for (int row : rows) {
            View rowView = source.findViewById(row);
            if (rowView != null) {
                // Each row that is present gets its own OnMyClickListener instance.
                rowView.setOnClickListener(new OnMyClickListener(this, target));
            }
        }
    }

    /**
     * unbind first nulls the fragment's view fields and then removes the click listeners through
     * the references that the constructor kept.
     */
    @Override
    public void unbind() {
        woFrg target = this.target;
        // A null target means unbind already ran. Failing here reports the double call plainly,
        // instead of letting a second pass reach the nulled private fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the steps below, so a repeated unbind still reports that the
        // bindings were cleared even if a later step throws.
        this.target = null;

        // Nulling each view field drops woFrg's references into the layout; any woFrg code that
        // reads these fields after unbind gets null.
        target.logo = null;
        target.confirmStates = null;
        target.name = null;
        target.address = null;
        target.job = null;
        target.reliableNum = null;
        target.personalInfoContainer = null;
        target.userInfoContainer = null;
        target.groupOwnerContainer = null;
        target.multiHelpContainer = null;
        target.sharedMessageContainer = null;
        target.myRecommandContainer = null;
        target.topBarContainer = null;
        target.topBarContainer1 = null;
        target.userIdentity = null;
        target.housePersonNum = null;
        target.setting = null;
        target.userName = null;
        target.adminCheckTips = null;
        target.outerScrollview = null;
        target.homePeopleList = null;
        target.mySuggestions = null;
        target.myReportRepairs = null;
        target.groupSettingContainer = null;
        target.adminCheckContainer = null;
        target.floatUserinfoCotainer = null;
        target.buidingnoContainer = null;
        target.adminBgSep = null;
        target.adminSep = null;
        target.myCars = null;
        target.myPets = null;
        target.testContainer = null;
        target.scrollOuterLayou = null;
        target.forbidden = null;
        target.confirmed = null;
        target.administrator = null;
        target.position = null;
        target.identityState = null;
        target.floatUserinfoCotainer1 = null;
        target.headerContainer = null;
        target.ownerCheckTips = null;
        target.userIdentityContainer = null;
        target.serviceOrderContainer = null;
        target.helpOrderContainer = null;
        target.myVoteContainer = null;
        target.seekHelpContainer = null;
        target.adminCheckArrow = null;
        target.myInfoContainer = null;

        // Listeners are removed through the binding's own fields, which are still set because only
        // the fragment's fields were nulled above.
        viewLogo.setOnClickListener(null);
        viewLogo = null;
        viewGroupOwnerContainer.setOnClickListener(null);
        viewGroupOwnerContainer = null;
        viewMultiHelpContainer.setOnClickListener(null);
        viewMultiHelpContainer = null;
        viewSharedMessageContainer.setOnClickListener(null);
        viewSharedMessageContainer = null;
        viewMyRecommandContainer.setOnClickListener(null);
        viewMyRecommandContainer = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewMySuggestions.setOnClickListener(null);
        viewMySuggestions = null;
        viewMyReportRepairs.setOnClickListener(null);
        viewMyReportRepairs = null;
        viewGroupSettingContainer.setOnClickListener(null);
        viewGroupSettingContainer = null;
        viewAdminCheckContainer.setOnClickListener(null);
        viewAdminCheckContainer = null;
        viewMyCars.setOnClickListener(null);
        viewMyCars = null;
        viewMyPets.setOnClickListener(null);
        viewMyPets = null;
        viewTestContainer.setOnClickListener(null);
        viewTestContainer = null;
        viewServiceOrderContainer.setOnClickListener(null);
        viewServiceOrderContainer = null;
        viewHelpOrderContainer.setOnClickListener(null);
        viewHelpOrderContainer = null;
        viewMyVoteContainer.setOnClickListener(null);
        viewMyVoteContainer = null;
        viewSeekHelpContainer.setOnClickListener(null);
        viewSeekHelpContainer = null;
        // These two have no fragment field, so unbind reaches them only through this binding's own
        // references.
        clickView.setOnClickListener(null);
        clickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
