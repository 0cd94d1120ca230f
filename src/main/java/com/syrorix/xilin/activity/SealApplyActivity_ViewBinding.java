/*
 * Binds SealApplyActivity's title view from the layout and clears it again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class SealApplyActivity_ViewBinding implements Unbinder {
    private SealApplyActivity target;

    public SealApplyActivity_ViewBinding(SealApplyActivity target, View source) {
        this.target = target;

        // Throws if source has no view with this id or that view is not a CustTitle.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        SealApplyActivity target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
    }
}
