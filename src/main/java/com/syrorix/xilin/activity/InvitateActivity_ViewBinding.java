/*
 * Connects the invite screen's layout to InvitateActivity. It fills the title, phone field and
 * share icons, and routes clicks on the send text, the contact icon and the share containers to
 * onViewClicked, which decides by view id. Each lookup fails with an exception naming the field or
 * method if the id is missing or has the wrong type. unbind nulls the fields and detaches every
 * listener it set.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class InvitateActivity_ViewBinding implements Unbinder {
    private InvitateActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove exactly the listeners it
     * added.
     */
    private View weixinZoneContainerView;
    private View contactorsSelectView;
    private View weixinFriendsContainerView;
    private View qqFriendsContainerView;
    private View qqZoneContainerView;
    private View sendVerifyCodeView;

    public InvitateActivity_ViewBinding(final InvitateActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        // The same view serves as both a field and a click source, so it is looked up once, cast
        // for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'onViewClicked'");
        target.sendVerifyCode = Utils.castView(view, R.id.sendVerifyCode, "field 'sendVerifyCode'", TextView.class);
        sendVerifyCodeView = view;
        // Every clickable view gets its own debouncing listener, which filters rapid repeat taps.
        // All of them forward to the single onViewClicked method, which tells the sources apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weixinFriends = Utils.findRequiredViewAsType(source, R.id.weixinFriends, "field 'weixinFriends'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixinFriendsContainer, "field 'weixinFriendsContainer' and method 'onViewClicked'");
        target.weixinFriendsContainer = Utils.castView(view, R.id.weixinFriendsContainer, "field 'weixinFriendsContainer'", RelativeLayout.class);
        weixinFriendsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.qqFriends = Utils.findRequiredViewAsType(source, R.id.qqFriends, "field 'qqFriends'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qqFriendsContainer, "field 'qqFriendsContainer' and method 'onViewClicked'");
        target.qqFriendsContainer = Utils.castView(view, R.id.qqFriendsContainer, "field 'qqFriendsContainer'", RelativeLayout.class);
        qqFriendsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weixinZone = Utils.findRequiredViewAsType(source, R.id.weixinZone, "field 'weixinZone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixinZoneContainer, "field 'weixinZoneContainer' and method 'onViewClicked'");
        target.weixinZoneContainer = Utils.castView(view, R.id.weixinZoneContainer, "field 'weixinZoneContainer'", RelativeLayout.class);
        weixinZoneContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contactorsSelect, "field 'contactorsSelect' and method 'onViewClicked'");
        target.contactorsSelect = Utils.castView(view, R.id.contactorsSelect, "field 'contactorsSelect'", ImageView.class);
        contactorsSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Qzone container is found only for its click and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.qqZoneContainer, "method 'onViewClicked'");
        qqZoneContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitateActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.phoneNumber = null;
        target.sendVerifyCode = null;
        target.weixinFriends = null;
        target.weixinFriendsContainer = null;
        target.qqFriends = null;
        target.qqFriendsContainer = null;
        target.weixinZone = null;
        target.weixinZoneContainer = null;
        target.contactorsSelect = null;

        // Listeners are removed before the references are dropped. Otherwise each view would keep
        // a path back to the activity through its anonymous listener.
        weixinZoneContainerView.setOnClickListener(null);
        weixinZoneContainerView = null;
        contactorsSelectView.setOnClickListener(null);
        contactorsSelectView = null;
        weixinFriendsContainerView.setOnClickListener(null);
        weixinFriendsContainerView = null;
        qqFriendsContainerView.setOnClickListener(null);
        qqFriendsContainerView = null;
        qqZoneContainerView.setOnClickListener(null);
        qqZoneContainerView = null;
        sendVerifyCodeView.setOnClickListener(null);
        sendVerifyCodeView = null;
    }
}
