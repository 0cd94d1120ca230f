/*
 * Butter Knife binding for MultiHelpNewActivity that assigns its four views from the root view and
 * nulls them again in unbind. Each lookup fails if its view is absent or of the wrong type.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.im.R;

public class MultiHelpNewActivity_ViewBinding implements Unbinder {
    private MultiHelpNewActivity target;

    public MultiHelpNewActivity_ViewBinding(MultiHelpNewActivity multiHelpNewActivity, View view) {
        // Unlike the other bindings here, target is assigned only once and no click view is kept,
        // because no listeners are attached.
        this.target = multiHelpNewActivity;
        multiHelpNewActivity.huzhuTabs = Utils.findRequiredViewAsType(view, R.id.huzhu_tabs, "field 'huzhuTabs'", TabLayout.class);
        // The content id comes from com.syrorix.im.R, not from the R class the other bindings
        // use.
        multiHelpNewActivity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", ViewPager.class);
        multiHelpNewActivity.outerContainer = Utils.findRequiredViewAsType(view, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
        multiHelpNewActivity.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiHelpNewActivity target = this.target;
        // Unbind may run only once; target is nulled first, so a repeat call throws rather than
        // touching a cleared activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.huzhuTabs = null;
        target.content = null;
        target.outerContainer = null;
        target.backImg = null;
    }
}
