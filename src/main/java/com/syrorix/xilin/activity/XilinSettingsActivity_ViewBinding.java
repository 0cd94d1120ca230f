/*
 * Wires the settings screen's views into XilinSettingsActivity and later detaches them. The
 * constructor looks up each required view in the inflated layout and stores it in the activity's
 * fields. It gives the four clickable rows and the logout button their own listener classes, each
 * built with this binding and the activity. unbind may run only once: it clears the activity's
 * fields, removes those listeners and drops its own references.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class XilinSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how a second unbind call is
     * detected.
     */
    private XilinSettingsActivity target;

    /**
     * The clickable views are kept apart from the activity's fields so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View updatePasswordContainerView;
    private View versionUpdateContainerView;
    private View feedbackContainerView;
    private View aboutXilinContainerView;
    private View btnLogoutView;

    public XilinSettingsActivity_ViewBinding(XilinSettingsActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable lookup. Each view is found with
        // findRequiredView, cast into the activity field, saved in this binding and then given its
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout. A layout that drops any of these views therefore fails here, at
        // bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.notifySwitcherContainer = Utils.findRequiredViewAsType(source, R.id.notify_switcher_container, "field 'notifySwitcherContainer'", RelativeLayout.class);
        target.defandPeopleContainer = Utils.findRequiredViewAsType(source, R.id.defand_people_container, "field 'defandPeopleContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.update_password_container, "field 'updatePasswordContainer' and method 'onClick'");
        target.updatePasswordContainer = Utils.castView(view, R.id.update_password_container, "field 'updatePasswordContainer'", RelativeLayout.class);
        updatePasswordContainerView = view;
        view.setOnClickListener(new XilinSettingsClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.version_update_container, "field 'versionUpdateContainer' and method 'onClick'");
        target.versionUpdateContainer = Utils.castView(view, R.id.version_update_container, "field 'versionUpdateContainer'", RelativeLayout.class);
        versionUpdateContainerView = view;
        view.setOnClickListener(new XilinSettingsClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.feedback_container, "field 'feedbackContainer' and method 'onClick'");
        target.feedbackContainer = Utils.castView(view, R.id.feedback_container, "field 'feedbackContainer'", RelativeLayout.class);
        feedbackContainerView = view;
        view.setOnClickListener(new XilinSettingsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.about_xilin_container, "field 'aboutXilinContainer' and method 'onClick'");
        target.aboutXilinContainer = Utils.castView(view, R.id.about_xilin_container, "field 'aboutXilinContainer'", RelativeLayout.class);
        aboutXilinContainerView = view;
        view.setOnClickListener(new SettingsClickAction(this, target));
        // appVersion gets no listener, like the title and the two containers above.
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        btnLogoutView = view;
        view.setOnClickListener(new XilinSettingsClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is cleared before anything else, so a
        // repeated call throws instead of clearing fields twice.
        XilinSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.notifySwitcherContainer = null;
        target.defandPeopleContainer = null;
        target.updatePasswordContainer = null;
        target.versionUpdateContainer = null;
        target.feedbackContainer = null;
        target.aboutXilinContainer = null;
        target.appVersion = null;
        target.btnLogout = null;

        // Listeners are removed from the saved views so the rows no longer hold listener objects,
        // which reference this binding and the activity.
        updatePasswordContainerView.setOnClickListener(null);
        updatePasswordContainerView = null;
        versionUpdateContainerView.setOnClickListener(null);
        versionUpdateContainerView = null;
        feedbackContainerView.setOnClickListener(null);
        feedbackContainerView = null;
        aboutXilinContainerView.setOnClickListener(null);
        aboutXilinContainerView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
    }
}
