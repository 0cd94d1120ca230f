/*
 * Binds WuyeBaoxiuActivity's title bar from its layout. unbind clears it again and allows only one
 * call.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class WuyeBaoxiuActivity_ViewBinding implements Unbinder {
    private WuyeBaoxiuActivity target;

    public WuyeBaoxiuActivity_ViewBinding(WuyeBaoxiuActivity wuyeBaoxiuActivity, View view) {
        this.target = wuyeBaoxiuActivity;
        wuyeBaoxiuActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw IllegalStateException instead of
        // nulling the title again.
        WuyeBaoxiuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
    }
}
