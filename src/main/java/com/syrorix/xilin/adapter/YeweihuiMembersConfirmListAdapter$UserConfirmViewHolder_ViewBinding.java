/*
 * Finds the six views of a confirmation-list row by id when constructed and checks each against
 * its expected widget class. unbind nulls them all again and may run once per binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiMembersConfirmListAdapter$UserConfirmViewHolder_ViewBinding implements Unbinder {
    private YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target;

    public YeweihuiMembersConfirmListAdapter$UserConfirmViewHolder_ViewBinding(YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target, View source) {
        this.target = target;

        // Every id must exist in item_user_confirm_list, the layout the confirm adapter inflates.
        // Otherwise the lookup throws while the holder is being constructed.
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.opDate = Utils.findRequiredViewAsType(source, R.id.op_date, "field 'opDate'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        // The container is bound but is not read by the adapter's bind code.
        target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After the reference is cleared, any further unbind call throws at the null check.
        this.target = null;

        target.userHeader = null;
        target.state = null;
        target.userName = null;
        target.opDate = null;
        target.identity = null;
        target.userInfoContainer = null;
    }
}
