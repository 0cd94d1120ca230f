/*
 * ButterKnife binding that finds the avatar, confirm-state icon, name, skill, identity and check
 * image views for the user-row holder. Unbind sets all six back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class VoteMemberSelectAdapter$UserViewHolder_ViewBinding implements Unbinder {
    private VoteMemberSelectAdapter.UserViewHolder target;

    public VoteMemberSelectAdapter$UserViewHolder_ViewBinding(VoteMemberSelectAdapter.UserViewHolder target, View source) {
        this.target = target;

        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
        // The name view is looked up by the easeui library's R.id.name, while every other view
        // here uses the app's own R ids.
        target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
        target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoteMemberSelectAdapter.UserViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImg = null;
        target.confirmStates = null;
        target.name = null;
        target.skill = null;
        target.identity = null;
        target.checkImg = null;
    }
}
