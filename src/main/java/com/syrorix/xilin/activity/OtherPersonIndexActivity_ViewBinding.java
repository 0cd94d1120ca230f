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
 * Binds the profile screen's view fields to views under source, and clears them again in unbind.
 */
public class OtherPersonIndexActivity_ViewBinding implements Unbinder {
    private OtherPersonIndexActivity target;

    /**
     * Each call passes the view id, a text naming the target field, and the view class that field
     * is declared as.
     */
    public OtherPersonIndexActivity_ViewBinding(OtherPersonIndexActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, 2131297325, "field 'logo'", ImageView.class);
        target.confirmStates = Utils.findRequiredViewAsType(source, 2131296675, "field 'confirmStates'", ImageView.class);
        // This id is bound as a FrameLayout here but as a RelativeLayout in
        // OthersCarsDetailActivity_ViewBinding, so each activity's own layout must declare the
        // view with the class passed for it.
        target.headerContainer = Utils.findRequiredViewAsType(source, 2131297057, "field 'headerContainer'", FrameLayout.class);
        // name, message and contentContainer take their ids from library R classes instead of
        // numeric ids, so changing those imports changes which ids are looked up.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, 2131296383, "field 'address'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, 2131297229, "field 'job'", TextView.class);
        target.personalInfoContainer = Utils.findRequiredViewAsType(source, 2131297630, "field 'personalInfoContainer'", RelativeLayout.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, 2131298307, "field 'userInfoContainer'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, 2131297635, "field 'phone'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.message, "field 'message'", TextView.class);
        target.messageContainer = Utils.findRequiredViewAsType(source, 2131297408, "field 'messageContainer'", RelativeLayout.class);
        target.multiHelpContainer = Utils.findRequiredViewAsType(source, 2131297434, "field 'multiHelpContainer'", RelativeLayout.class);
        target.seekHelpContainer = Utils.findRequiredViewAsType(source, 2131297909, "field 'seekHelpContainer'", RelativeLayout.class);
        target.myVoteContainer = Utils.findRequiredViewAsType(source, 2131297457, "field 'myVoteContainer'", RelativeLayout.class);
        target.sharedMessageContainer = Utils.findRequiredViewAsType(source, 2131297965, "field 'sharedMessageContainer'", RelativeLayout.class);
        target.othersCars = Utils.findRequiredViewAsType(source, 2131297561, "field 'othersCars'", RelativeLayout.class);
        target.othersPets = Utils.findRequiredViewAsType(source, 2131297562, "field 'othersPets'", RelativeLayout.class);
        target.maincontentContainer = Utils.findRequiredViewAsType(source, 2131297347, "field 'maincontentContainer'", LinearLayout.class);
        target.outerScrollview = Utils.findRequiredViewAsType(source, 2131297569, "field 'outerScrollview'", ObservableScrollView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, 2131298039, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.cannotAccessTips = Utils.findRequiredViewAsType(source, 2131296562, "field 'cannotAccessTips'", TextView.class);
        target.cannotAccessContainer = Utils.findRequiredViewAsType(source, 2131296561, "field 'cannotAccessContainer'", LinearLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, 2131296504, "field 'btnBack'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
        target.opBtn = Utils.findRequiredViewAsType(source, 2131297522, "field 'opBtn'", ImageView.class);
        target.floatUserinfoCotainer = Utils.findRequiredViewAsType(source, 2131296937, "field 'floatUserinfoCotainer'", RelativeLayout.class);
        target.topBarContainer = Utils.findRequiredViewAsType(source, 2131298158, "field 'topBarContainer'", LinearLayout.class);
        // The fields ending in 1 form a second set bound from their own ids, so each pair, such as
        // btnBack and btnBack1, refers to two separate views that must be updated separately.
        target.topBarContainer1 = Utils.findRequiredViewAsType(source, 2131298159, "field 'topBarContainer1'", LinearLayout.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, 2131297638, "field 'phoneContainer'", LinearLayout.class);
        target.onlineContainer = Utils.findRequiredViewAsType(source, 2131297520, "field 'onlineContainer'", LinearLayout.class);
        target.phoneIconImg = Utils.findRequiredViewAsType(source, 2131297640, "field 'phoneIconImg'", ImageView.class);
        target.onlineIconImg = Utils.findRequiredViewAsType(source, 2131297521, "field 'onlineIconImg'", ImageView.class);
        target.forbidden = Utils.findRequiredViewAsType(source, 2131296941, "field 'forbidden'", TextView.class);
        target.confirmed = Utils.findRequiredViewAsType(source, 2131296680, "field 'confirmed'", ImageView.class);
        target.administrator = Utils.findRequiredViewAsType(source, 2131296397, "field 'administrator'", ImageView.class);
        target.identity = Utils.findRequiredViewAsType(source, 2131297126, "field 'identity'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, 2131297660, "field 'position'", TextView.class);
        target.buidingnoContainer = Utils.findRequiredViewAsType(source, 2131296540, "field 'buidingnoContainer'", LinearLayout.class);
        target.phone1 = Utils.findRequiredViewAsType(source, 2131297636, "field 'phone1'", TextView.class);
        target.btnBack1 = Utils.findRequiredViewAsType(source, 2131296505, "field 'btnBack1'", ImageView.class);
        target.userName1 = Utils.findRequiredViewAsType(source, 2131298311, "field 'userName1'", TextView.class);
        target.opBtn1 = Utils.findRequiredViewAsType(source, 2131297523, "field 'opBtn1'", ImageView.class);
        target.floatUserinfoCotainer1 = Utils.findRequiredViewAsType(source, 2131296938, "field 'floatUserinfoCotainer1'", RelativeLayout.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        OtherPersonIndexActivity target = this.target;
        // A second unbind throws instead of doing nothing, so call it exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later unbind hit the check above.
        this.target = null;

        // Every field set in the constructor is nulled here. A field added there must be added
        // here too, or the activity keeps holding that view after unbind.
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
