/*
 * ButterKnife binding that finds the tips TextView in the source view and assigns it to the
 * empty-row holder. Unbind clears it again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class VoteMemberSelectAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private VoteMemberSelectAdapter.EmptyViewHolder target;

    public VoteMemberSelectAdapter$EmptyViewHolder_ViewBinding(VoteMemberSelectAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteMemberSelectAdapter.EmptyViewHolder target = this.target;
        // The target reference is dropped on the first unbind, so a second call throws instead of
        // clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tips = null;
    }
}
