/*
 * Looks up the invite button of a member-list invite row when constructed and clears that
 * reference on unbind. The constructor does all the lookups, and unbind can run only once per
 * binding object.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiMemberListAdapter$InviteViewHolder_ViewBinding implements Unbinder {
    private YeweihuiMemberListAdapter.InviteViewHolder target;

    public YeweihuiMemberListAdapter$InviteViewHolder_ViewBinding(YeweihuiMemberListAdapter.InviteViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the inflated row has no view with this id, or if that view is not a
        // TextView.
        target.inviteNow = Utils.findRequiredViewAsType(source, R.id.invite_now, "field 'inviteNow'", TextView.class);
    }

    @Override
    public void unbind() {
        YeweihuiMemberListAdapter.InviteViewHolder target = this.target;
        // A second unbind on the same binding throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteNow = null;
    }
}
