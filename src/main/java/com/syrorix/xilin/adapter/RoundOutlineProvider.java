/*
 * Clips the view it is set on to a rounded rectangle filling its whole bounds, with a 4 dp corner
 * radius passed through AppUtils.dpToPx.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.syrorix.xilin.util.AppUtils;

/**
 * Rounded-square outline of a group's avatar mosaic in the group list.
 */
class RoundOutlineProvider extends ViewOutlineProvider {
    final CommunityGroupListAdapter adapter;

    RoundOutlineProvider(CommunityGroupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The bounds are taken from the view at every call, so the rounded outline keeps matching
        // the view after it is resized.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(view.getContext(), 4));
    }
}
