/*
 * Binds the profile activity's five view fields and routes clicks on the logo, sex container,
 * skill container and submit button into the activity's single onClick, which switches on the view
 * id. Each clickable view is kept in its own field so unbind can remove its listener. Clicks pass
 * through DebouncingOnClickListener, which ignores a click that arrives right after another has
 * just been handled.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    private CompleteInfoActivity target;

    private View viewLogo;
    private View viewSexContainer;
    private View viewSkillContainer;
    private View viewSubmitButton;

    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        View view;
        // The logo is both a field and a click source, so it is found once, then cast and stored.
        view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onClick'");
        target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
        viewLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not the field.
                // Clearing this.target in unbind does not detach it, which is why unbind resets
                // each listener.
                target.onClick(v);
            }
        });
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        // These three views are only click sources; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.sexContainer, "method 'onClick'");
        viewSexContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skillContainer, "method 'onClick'");
        viewSkillContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitButton, "method 'onClick'");
        viewSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompleteInfoActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.logo = null;
        target.sex = null;
        target.skill = null;
        target.userName = null;

        // Listeners are removed before the view references are dropped, since these fields are the
        // only place the views are still reachable.
        viewLogo.setOnClickListener(null);
        viewLogo = null;
        viewSexContainer.setOnClickListener(null);
        viewSexContainer = null;
        viewSkillContainer.setOnClickListener(null);
        viewSkillContainer = null;
        viewSubmitButton.setOnClickListener(null);
        viewSubmitButton = null;
    }
}
