/*
 * Builds the view tree that toolbar activities install as their content: a base frame inflated
 * from one of two layouts, a toolbar inflated from one of two ViewStubs, and the caller's content
 * view added into a frame. The constructor does all the work; callers then read getRootView and
 * getToolbar. In LCE mode the shadow goes on a separate toolbar content frame while the content
 * joins the base frame; in plain mode both happen on the base frame.
 */
package cn.com.obmenix.pm.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.resources.ResourceDrawables;
import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public class ToolbarLayout {

    private View rootView;

    private Toolbar toolbar;

    public ToolbarLayout(Context context, View contentView, boolean hasBottomShadow, boolean isLceEnabled, boolean centeredToolbar) {
        // Inflated with no parent; the caller attaches rootView through setContentView.
        rootView = LayoutInflater.from(context).inflate(isLceEnabled ?
                ResourceLayouts.view_base_lce_layout : ResourceLayouts.view_base_layout, null);
        // Only the chosen stub is inflated, and the toolbar is found inside it by id_tool_bar;
        // that stub id must exist in the chosen base layout or this throws.
        toolbar = (Toolbar) (centeredToolbar ? (ViewStub) rootView.findViewById(ResourceIds.center_toolbar_stub) :
                (ViewStub) rootView.findViewById(ResourceIds.normal_toolbar_stub)).inflate().findViewById(ResourceIds.id_tool_bar);
        if (isLceEnabled) {
            FrameLayout toolbarFrameLayout = (FrameLayout) rootView.findViewById(ResourceIds.view_toolbar_content_frame);
            // FrameLayout draws its foreground over its children, so the shadow sits on top of the
            // frame's contents.
            if (hasBottomShadow) toolbarFrameLayout.setForeground(ContextCompat.getDrawable(context, ResourceDrawables.bottom_shadow));
            ((FrameLayout) rootView.findViewById(ResourceIds.view_toolbar_base_frame)).addView(contentView);
        } else {
            FrameLayout toolbarFrameLayout = (FrameLayout) rootView.findViewById(ResourceIds.view_toolbar_base_frame);
            if (hasBottomShadow) toolbarFrameLayout.setForeground(ContextCompat.getDrawable(context, ResourceDrawables.bottom_shadow));
            toolbarFrameLayout.addView(contentView);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
