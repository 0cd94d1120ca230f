/*
 * Binds and unbinds the five text views of a seal application row holder. The constructor finds
 * each view by id inside the row's source view and stores it in the matching holder field. Each
 * lookup is required, so a view that is absent or of the wrong type makes construction fail, with
 * the field name in the error message. unbind nulls the holder's fields and this binding's own
 * reference, and a second call throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class SealApplyListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
    private SealApplyListAdapter.MySeekHelpOrderViewHolder target;

    public SealApplyListAdapter$MySeekHelpOrderViewHolder_ViewBinding(SealApplyListAdapter.MySeekHelpOrderViewHolder target, View source) {
        this.target = target;

        target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", TextView.class);
        target.sealType = Utils.findRequiredViewAsType(source, R.id.seal_type, "field 'sealType'", TextView.class);
        target.sealChannel = Utils.findRequiredViewAsType(source, R.id.seal_channel, "field 'sealChannel'", TextView.class);
        target.voteState = Utils.findRequiredViewAsType(source, R.id.vote_state, "field 'voteState'", TextView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SealApplyListAdapter.MySeekHelpOrderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields marks this binding as used, which is what the
        // null check above detects on a repeat call.
        this.target = null;

        target.sponsor = null;
        target.sealType = null;
        target.sealChannel = null;
        target.voteState = null;
        target.applyTime = null;
    }
}
