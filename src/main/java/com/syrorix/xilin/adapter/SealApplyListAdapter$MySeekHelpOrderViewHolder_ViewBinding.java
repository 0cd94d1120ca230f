package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the holder's views by id; findRequiredViewAsType throws when a view is missing or of
 * another type, naming the field in the message.
 */
public class SealApplyListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
    private SealApplyListAdapter.MySeekHelpOrderViewHolder target;

    public SealApplyListAdapter$MySeekHelpOrderViewHolder_ViewBinding(SealApplyListAdapter.MySeekHelpOrderViewHolder target, View source) {
        this.target = target;

        target.sponsor = Utils.findRequiredViewAsType(source, 2131298008, "field 'sponsor'", TextView.class);
        target.sealType = Utils.findRequiredViewAsType(source, 2131297885, "field 'sealType'", TextView.class);
        target.sealChannel = Utils.findRequiredViewAsType(source, 2131297884, "field 'sealChannel'", TextView.class);
        target.voteState = Utils.findRequiredViewAsType(source, 2131298456, "field 'voteState'", TextView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, 2131296431, "field 'applyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SealApplyListAdapter.MySeekHelpOrderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sponsor = null;
        target.sealType = null;
        target.sealChannel = null;
        target.voteState = null;
        target.applyTime = null;
    }
}
