/*
 * Butter Knife binding for the settings screen. It stores the required title view and attaches a
 * debounced click listener to each of the three item containers; each listener forwards the view
 * to the activity's onClick. unbind nulls the title and detaches and drops the three listeners.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class GroupSettingsActivity_ViewBinding implements Unbinder {
    private GroupSettingsActivity target;

    /**
     * The item views are kept so unbind can remove their listeners.
     */
    private View yewuhuiItemView;
    private View exitItemView;
    private View groupownerItemView;

    public GroupSettingsActivity_ViewBinding(final GroupSettingsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);

        // The description string "method 'onClick'" appears in the exception thrown when the view
        // is missing from the layout.
        yewuhuiItemView = Utils.findRequiredView(source, com.syrorix.xilin.R.id.yewuhui_item_container, "method 'onClick'");
        yewuhuiItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        exitItemView = Utils.findRequiredView(source, com.syrorix.xilin.R.id.exit_item_container, "method 'onClick'");
        exitItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        groupownerItemView = Utils.findRequiredView(source, com.syrorix.xilin.R.id.groupowner_item_container, "method 'onClick'");
        groupownerItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        GroupSettingsActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // Removing the listeners keeps the views from calling the activity after unbind.
        yewuhuiItemView.setOnClickListener(null);
        yewuhuiItemView = null;
        exitItemView.setOnClickListener(null);
        exitItemView = null;
        groupownerItemView.setOnClickListener(null);
        groupownerItemView = null;
    }
}
