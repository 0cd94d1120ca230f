package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * This binds the six confirm-row views. Each lookup throws if the layout lacks the id or the view
 * has another type.
 */
public class YeweihuiMembersConfirmListAdapter$UserConfirmViewHolder_ViewBinding implements Unbinder {
    private YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target;

    public YeweihuiMembersConfirmListAdapter$UserConfirmViewHolder_ViewBinding(YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target, View source) {
        this.target = target;

        target.userHeader = Utils.findRequiredViewAsType(source, 2131298300, "field 'userHeader'", ImageView.class);
        // state uses the same id as the state view in the member-list row binding.
        target.state = Utils.findRequiredViewAsType(source, 2131298019, "field 'state'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
        target.opDate = Utils.findRequiredViewAsType(source, 2131297530, "field 'opDate'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, 2131297126, "field 'identity'", TextView.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, 2131298307, "field 'userInfoContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // unbind works once; the target is nulled first, so a repeat call throws.
        YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHeader = null;
        target.state = null;
        target.userName = null;
        target.opDate = null;
        target.identity = null;
        target.userInfoContainer = null;
    }
}
