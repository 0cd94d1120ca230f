/*
 * ButterKnife view binding that fills FuwuActivity.title from the view with id title and clears it
 * again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class FuwuActivity_ViewBinding implements Unbinder {
    private FuwuActivity target;

    public FuwuActivity_ViewBinding(FuwuActivity target, View source) {
        this.target = target;

        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        FuwuActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
