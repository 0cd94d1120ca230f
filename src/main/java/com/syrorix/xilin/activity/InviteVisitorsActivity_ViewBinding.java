/*
 * Connects InviteVisitorsActivity's view fields to the views in its layout and undoes that on
 * unbind. The constructor looks up each view by id, failing if one is missing or of the wrong
 * type, and attaches click listeners to the two time containers. Those two views are kept so
 * unbind can detach their listeners after clearing every field.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class InviteVisitorsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private InviteVisitorsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View comeTimeContainerView;
    private View leaveTimeContainerView;

    public InviteVisitorsActivity_ViewBinding(final InviteVisitorsActivity target, View source) {
        this.target = target;

        // Reused for the two containers that need both a field and a click listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.comeTime = Utils.findRequiredViewAsType(source, R.id.come_time, "field 'comeTime'", TextView.class);
        target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
        target.addVisitors = Utils.findRequiredViewAsType(source, R.id.add_visitors, "field 'addVisitors'", TextView.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
        target.visitorInformationContainer = Utils.findRequiredViewAsType(source, R.id.visitor_information_container, "field 'visitorInformationContainer'", RelativeLayout.class);
        target.inviteNow = Utils.findRequiredViewAsType(source, R.id.invite_now, "field 'inviteNow'", TextView.class);
        // The description names both the field and the handler, so a lookup failure says what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.come_time_container, "field 'comeTimeContainer' and method 'onViewClicked'");
        target.comeTimeContainer = Utils.castView(view, R.id.come_time_container, "field 'comeTimeContainer'", LinearLayout.class);
        comeTimeContainerView = view;
        // The listener is built with this binding and the target. The leave container below
        // follows the same pattern.
        view.setOnClickListener(new ComeTimeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.leave_time_container, "field 'leaveTimeContainer' and method 'onViewClicked'");
        target.leaveTimeContainer = Utils.castView(view, R.id.leave_time_container, "field 'leaveTimeContainer'", LinearLayout.class);
        leaveTimeContainerView = view;
        view.setOnClickListener(new LeaveTimeClickListener(this, target));
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.repeatBtn = Utils.findRequiredViewAsType(source, R.id.repeat_toggle, "field 'repeatBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviteVisitorsActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.comeTime = null;
        target.leaveTime = null;
        target.addVisitors = null;
        target.userHeader = null;
        target.name = null;
        target.phoneNum = null;
        target.visitorInformationContainer = null;
        target.inviteNow = null;
        target.comeTimeContainer = null;
        target.leaveTimeContainer = null;
        target.carNum = null;
        target.repeatBtn = null;

        // Detaching the listeners leaves the container views holding nothing built with the
        // target.
        comeTimeContainerView.setOnClickListener(null);
        comeTimeContainerView = null;
        leaveTimeContainerView.setOnClickListener(null);
        leaveTimeContainerView = null;
    }
}
