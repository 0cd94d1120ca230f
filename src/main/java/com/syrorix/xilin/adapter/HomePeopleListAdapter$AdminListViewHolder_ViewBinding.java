/*
 * Binds the six views of a HomePeopleListAdapter.AdminListViewHolder row, used for member and
 * application entries, from the row view to the holder's fields, and clears them in unbind.
 * Binding happens in the constructor; unbind may follow once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomePeopleListAdapter$AdminListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here makes a second unbind throw.
     */
    private HomePeopleListAdapter.AdminListViewHolder target;

    public HomePeopleListAdapter$AdminListViewHolder_ViewBinding(HomePeopleListAdapter.AdminListViewHolder target,
            View source) {
        this.target = target;

        // Every lookup is required, so the row layout must contain all six ids with views of the
        // stated classes, or construction fails.
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", TextView.class);
        target.adminName = Utils.findRequiredViewAsType(source, R.id.admin_name, "field 'adminName'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.nameAndIdentity = Utils.findRequiredViewAsType(source, R.id.name_and_identity, "field 'nameAndIdentity'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePeopleListAdapter.AdminListViewHolder target = this.target;
        // Guards against unbinding twice, since the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHeader = null;
        target.opBtn = null;
        target.adminName = null;
        target.identity = null;
        target.nameAndIdentity = null;
        target.time = null;
    }
}
