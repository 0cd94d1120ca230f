/*
 * Binds UserConfirmListFrg's XRecyclerView from the layout and sets the field back to null on
 * unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserConfirmListFrg_ViewBinding implements Unbinder {
    private UserConfirmListFrg target;

    public UserConfirmListFrg_ViewBinding(UserConfirmListFrg target, View source) {
        this.target = target;
        // Looks the view up by R.id.message_list from the imported R class; a missing view or a
        // wrong type throws at bind time.
        target.messageList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        UserConfirmListFrg target = this.target;
        if (target == null) {
            // Guards against a second unbind() once target has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageList = null;
    }
}
