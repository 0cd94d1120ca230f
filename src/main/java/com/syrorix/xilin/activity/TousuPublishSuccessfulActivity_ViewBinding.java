/*
 * Binds the four views of TousuPublishSuccessfulActivity from its layout into the activity's
 * fields, and unbind nulls them again; unbind may be called only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class TousuPublishSuccessfulActivity_ViewBinding implements Unbinder {
    private TousuPublishSuccessfulActivity target;

    public TousuPublishSuccessfulActivity_ViewBinding(TousuPublishSuccessfulActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
        target.inviteTips = Utils.findRequiredViewAsType(source, R.id.invite_tips, "field 'inviteTips'", TextView.class);
        target.inviteNow = Utils.findRequiredViewAsType(source, R.id.invite_now, "field 'inviteNow'", TextView.class);
    }

    @Override
    public void unbind() {
        TousuPublishSuccessfulActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.des = null;
        target.inviteTips = null;
        target.inviteNow = null;
    }
}
