/*
 * ButterKnife binding that finds the group name, expand arrow and check image views in the source
 * view and assigns them to the group-row holder. Unbind sets all three back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class VoteMemberSelectAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private VoteMemberSelectAdapter.GroupViewHolder target;

    public VoteMemberSelectAdapter$GroupViewHolder_ViewBinding(VoteMemberSelectAdapter.GroupViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks a view with that id or it has another type, so
        // the layout must supply all three.
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.arrowIndexcator = Utils.findRequiredViewAsType(source, R.id.arrow_indexcator, "field 'arrowIndexcator'", ImageView.class);
        target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoteMemberSelectAdapter.GroupViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
        target.arrowIndexcator = null;
        target.checkImg = null;
    }
}
