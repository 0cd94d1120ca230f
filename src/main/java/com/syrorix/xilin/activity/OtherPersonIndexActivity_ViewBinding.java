/*
 * Wires the views of an OtherPersonIndexActivity layout into that activity's fields and later
 * releases them. The constructor looks up each required view by ID inside the given root view,
 * checks its class and assigns it to the matching activity field. unbind then nulls those same
 * fields along with the stored target. The constructor runs first and unbind may run only once:
 * the constructor is the only place that sets target, so a second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.ObservableScrollView;
import com.hyphenate.easeui.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding with a
 * single unbind call.
 */
public class OtherPersonIndexActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. It is non-null from construction until the first
     * unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private OtherPersonIndexActivity target;

    /**
     * Binds 44 views, running the lookups top to bottom. If an ID is absent from source, or the
     * view there is not of the requested class, Utils.findRequiredViewAsType throws
     * IllegalStateException with the quoted field description in its message. The constructor then
     * stops, and fields assigned on earlier lines keep their views.
     */
    public OtherPersonIndexActivity_ViewBinding(OtherPersonIndexActivity target, View source) {
        // Stored first; unbind later reads it to know which activity's fields to clear.
        this.target = target;

        // Example: if the layout has no view with ID logo, this first lookup throws and none of
        // the remaining 43 fields are assigned.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
        target.personalInfoContainer = Utils.findRequiredViewAsType(source, R.id.personal_info_container, "field 'personalInfoContainer'", RelativeLayout.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // This is the only lookup here whose ID comes from com.syrorix.im.R rather than the
        // imported com.hyphenate.easeui.R class.
        target.message = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.message, "field 'message'", TextView.class);
        target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'messageContainer'", RelativeLayout.class);
        target.multiHelpContainer = Utils.findRequiredViewAsType(source, R.id.multi_help_container, "field 'multiHelpContainer'", RelativeLayout.class);
        target.seekHelpContainer = Utils.findRequiredViewAsType(source, R.id.seek_help_container, "field 'seekHelpContainer'", RelativeLayout.class);
        target.myVoteContainer = Utils.findRequiredViewAsType(source, R.id.my_vote_container, "field 'myVoteContainer'", RelativeLayout.class);
        target.sharedMessageContainer = Utils.findRequiredViewAsType(source, R.id.shared_messages_container, "field 'sharedMessageContainer'", RelativeLayout.class);
        target.othersCars = Utils.findRequiredViewAsType(source, R.id.others_cars, "field 'othersCars'", RelativeLayout.class);
        target.othersPets = Utils.findRequiredViewAsType(source, R.id.others_pets, "field 'othersPets'", RelativeLayout.class);
        target.maincontentContainer = Utils.findRequiredViewAsType(source, R.id.maincontent_container, "field 'maincontentContainer'", LinearLayout.class);
        // Requested as ObservableScrollView, so the view at outer_scrollview must be that custom
        // class or a subclass of it; a plain ScrollView there fails the type check.
        target.outerScrollview = Utils.findRequiredViewAsType(source, R.id.outer_scrollview, "field 'outerScrollview'", ObservableScrollView.class);
        // Requested as the AndroidX SwipeRefreshLayout, so the view at swipe_container must be an
        // instance of that class.
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.cannotAccessTips = Utils.findRequiredViewAsType(source, R.id.cannot_access_tips, "field 'cannotAccessTips'", TextView.class);
        target.cannotAccessContainer = Utils.findRequiredViewAsType(source, R.id.cannot_access_container, "field 'cannotAccessContainer'", LinearLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", ImageView.class);
        target.floatUserinfoCotainer = Utils.findRequiredViewAsType(source, R.id.float_userinfo_container, "field 'floatUserinfoCotainer'", RelativeLayout.class);
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", LinearLayout.class);
        // topBarContainer1, btnBack1, userName1, opBtn1 and floatUserinfoCotainer1 form a second
        // set parallel to the unsuffixed top-bar views. Each has its own ID, and every one must
        // exist in the layout.
        target.topBarContainer1 = Utils.findRequiredViewAsType(source, R.id.top_bar_container1, "field 'topBarContainer1'", LinearLayout.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
        target.onlineContainer = Utils.findRequiredViewAsType(source, R.id.online_container, "field 'onlineContainer'", LinearLayout.class);
        target.phoneIconImg = Utils.findRequiredViewAsType(source, R.id.phone_icon_img, "field 'phoneIconImg'", ImageView.class);
        target.onlineIconImg = Utils.findRequiredViewAsType(source, R.id.online_icon_img, "field 'onlineIconImg'", ImageView.class);
        target.forbidden = Utils.findRequiredViewAsType(source, R.id.forbidden, "field 'forbidden'", TextView.class);
        target.confirmed = Utils.findRequiredViewAsType(source, R.id.confirmed, "field 'confirmed'", ImageView.class);
        target.administrator = Utils.findRequiredViewAsType(source, R.id.administrator, "field 'administrator'", ImageView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        // The field buidingnoContainer is bound to the ID building_no_container. The two spellings
        // differ, so renaming either side means updating this line.
        target.buidingnoContainer = Utils.findRequiredViewAsType(source, R.id.building_no_container, "field 'buidingnoContainer'", LinearLayout.class);
        target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", TextView.class);
        target.btnBack1 = Utils.findRequiredViewAsType(source, R.id.btn_back1, "field 'btnBack1'", ImageView.class);
        target.userName1 = Utils.findRequiredViewAsType(source, R.id.user_name1, "field 'userName1'", TextView.class);
        target.opBtn1 = Utils.findRequiredViewAsType(source, R.id.op_btn1, "field 'opBtn1'", ImageView.class);
        target.floatUserinfoCotainer1 = Utils.findRequiredViewAsType(source, R.id.float_userinfo_container1, "field 'floatUserinfoCotainer1'", RelativeLayout.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OtherPersonIndexActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared through the local copy before the fields are nulled, so the binding is marked
        // released even while the field clearing below is still running.
        this.target = null;

        // Nulls the same 44 fields the constructor set. A field added to the constructor but left
        // out here would keep its view after unbind.
        target.logo = null;
        target.confirmStates = null;
        target.headerContainer = null;
        target.name = null;
        target.address = null;
        target.job = null;
        target.personalInfoContainer = null;
        target.userInfoContainer = null;
        target.phone = null;
        target.message = null;
        target.messageContainer = null;
        target.multiHelpContainer = null;
        target.seekHelpContainer = null;
        target.myVoteContainer = null;
        target.sharedMessageContainer = null;
        target.othersCars = null;
        target.othersPets = null;
        target.maincontentContainer = null;
        target.outerScrollview = null;
        target.swipeContainer = null;
        target.cannotAccessTips = null;
        target.cannotAccessContainer = null;
        target.btnBack = null;
        target.userName = null;
        target.opBtn = null;
        target.floatUserinfoCotainer = null;
        target.topBarContainer = null;
        target.topBarContainer1 = null;
        target.phoneContainer = null;
        target.onlineContainer = null;
        target.phoneIconImg = null;
        target.onlineIconImg = null;
        target.forbidden = null;
        target.confirmed = null;
        target.administrator = null;
        target.identity = null;
        target.position = null;
        target.buidingnoContainer = null;
        target.phone1 = null;
        target.btnBack1 = null;
        target.userName1 = null;
        target.opBtn1 = null;
        target.floatUserinfoCotainer1 = null;
        target.contentContainer = null;
    }
}
