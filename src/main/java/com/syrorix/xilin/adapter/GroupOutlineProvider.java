/*
 * Clips a view to a rounded rectangle covering its whole current bounds, with the corner radius
 * given as 4 dp through AppUtils.dpToPx.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.syrorix.xilin.util.AppUtils;

/**
 * Rounded-square outline of a group's avatar mosaic in the message list.
 */
class GroupOutlineProvider extends ViewOutlineProvider {
    final PushMessageAdapter adapter;

    GroupOutlineProvider(PushMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width and height are read from the view on every call, so the outline follows size
        // changes after layout.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(view.getContext(), 4));
    }
}
