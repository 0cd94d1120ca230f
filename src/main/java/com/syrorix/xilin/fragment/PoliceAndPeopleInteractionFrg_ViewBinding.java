/*
 * Connects the interaction fragment to its layout: ButterKnife.bind finds this class by the
 * target's class name, and the constructor looks up twelve views by id in the inflated root and
 * stores each in the fragment's matching field. unbind sets all twelve back to null and forgets
 * the target, so a second call throws.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PoliceAndPeopleInteractionFrg_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private PoliceAndPeopleInteractionFrg target;

    public PoliceAndPeopleInteractionFrg_ViewBinding(PoliceAndPeopleInteractionFrg target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message; the layout must contain all twelve ids.
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
        target.tousuType = Utils.findRequiredViewAsType(source, R.id.tousu_type, "field 'tousuType'", RecyclerView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
        target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", FrameLayout.class);
        target.myQuestionListContainer = Utils.findRequiredViewAsType(source, R.id.myQuestionListContainer, "field 'myQuestionListContainer'", LinearLayout.class);
        target.myReportedClueContainer = Utils.findRequiredViewAsType(source, R.id.myReportedClueContainer, "field 'myReportedClueContainer'", LinearLayout.class);
        target.myQuestionList = Utils.findRequiredViewAsType(source, R.id.myQuestionList, "field 'myQuestionList'", TextView.class);
        target.myCallPoliceContainer = Utils.findRequiredViewAsType(source, R.id.myCallPoliceContainer, "field 'myCallPoliceContainer'", LinearLayout.class);
        target.orderKeyCallPolice = Utils.findRequiredViewAsType(source, R.id.orderKeyCallPolice, "field 'orderKeyCallPolice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliceAndPeopleInteractionFrg target = this.target;
        // A second unbind fails here instead of touching a fragment already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the destroyed view hierarchy be collected while the
        // fragment object lives on.
        target.rlHead = null;
        target.tousuType = null;
        target.tabs = null;
        target.viewpager = null;
        target.scrollableLayout = null;
        target.refreshLayout = null;
        target.outerContainer = null;
        target.myQuestionListContainer = null;
        target.myReportedClueContainer = null;
        target.myQuestionList = null;
        target.myCallPoliceContainer = null;
        target.orderKeyCallPolice = null;
    }
}
