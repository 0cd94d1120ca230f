/*
 * Fills InvitationCodeInputActivity's title from the layout and clears it on unbind. This screen's
 * layout gets no click wiring here, unlike the other invitation-code screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class InvitationCodeInputActivity_ViewBinding implements Unbinder {
    private InvitationCodeInputActivity target;

    public InvitationCodeInputActivity_ViewBinding(InvitationCodeInputActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        InvitationCodeInputActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
