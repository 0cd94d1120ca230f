/*
 * Binds the views of WentilanFrg's layout to its fields by resource id, and clears them again on
 * unbind. Each lookup requires the view to exist with the given type and otherwise fails with an
 * exception naming the field, so the layout must contain all ten ids. unbind() may run once: it
 * drops the target reference and nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WentilanFrg_ViewBinding implements Unbinder {
    private WentilanFrg target;

    public WentilanFrg_ViewBinding(WentilanFrg target, View source) {
        this.target = target;

        // The quoted string is only the description used in the error message when the view is
        // missing or has the wrong type.
        target.rlHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tousuType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tousu_type, "field 'tousuType'", RecyclerView.class);
        target.tabs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.scrollableLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
        target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
        target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
        target.titlebarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
        target.outerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
        target.weeklyReport = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weekly_report, "field 'weeklyReport'", ImageView.class);
    }

    @Override
    public void unbind() {
        WentilanFrg target = this.target;
        // A null target means unbind already ran, so a double unbind fails at once instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding keeps no reference to the fragment afterwards.
        // The local copy is the one used for the nulling below.
        this.target = null;

        target.rlHead = null;
        target.tousuType = null;
        target.tabs = null;
        target.viewpager = null;
        target.scrollableLayout = null;
        target.refreshLayout = null;
        target.courtName = null;
        target.titlebarContainer = null;
        target.outerContainer = null;
        target.weeklyReport = null;
    }
}
