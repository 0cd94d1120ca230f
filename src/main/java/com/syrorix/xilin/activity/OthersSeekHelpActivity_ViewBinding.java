/*
 * Binds the title bar of an OthersSeekHelpActivity by ID, throwing IllegalStateException if it is
 * absent or not a CustTitle. It nulls that field on the first unbind; any later unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class OthersSeekHelpActivity_ViewBinding implements Unbinder {
    private OthersSeekHelpActivity target;

    public OthersSeekHelpActivity_ViewBinding(OthersSeekHelpActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        OthersSeekHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
