/*
 * Binds the title bar of an OthersMultiHelpActivity by ID, throwing IllegalStateException if it is
 * absent or not a CustTitle. It clears that field on a single unbind call; a second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class OthersMultiHelpActivity_ViewBinding implements Unbinder {
    private OthersMultiHelpActivity target;

    public OthersMultiHelpActivity_ViewBinding(OthersMultiHelpActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        OthersMultiHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
