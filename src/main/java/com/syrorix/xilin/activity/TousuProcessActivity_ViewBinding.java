/*
 * Assigns the title bar and the two process TextViews from the given view to the activity's
 * fields, failing if any is missing or of the wrong type. unbind clears all three fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class TousuProcessActivity_ViewBinding implements Unbinder {
    private TousuProcessActivity target;

    public TousuProcessActivity_ViewBinding(TousuProcessActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.wuyeHelpProcess = Utils.findRequiredViewAsType(source, R.id.wuye_help_process, "field 'wuyeHelpProcess'", TextView.class);
        target.kfsHelpProcess = Utils.findRequiredViewAsType(source, R.id.kfs_help_process, "field 'kfsHelpProcess'", TextView.class);
    }

    @Override
    public void unbind() {
        TousuProcessActivity target = this.target;
        // Unbinding again throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.wuyeHelpProcess = null;
        target.kfsHelpProcess = null;
    }
}
