/*
 * Fills the view fields of an AdminListViewHolder from its row layout, one required lookup per
 * field, and unbind nulls them again so the holder no longer points at those views; a second
 * unbind throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.customview.SwipeItemLayout;
import com.hyphenate.easeui.R;

public class GroupMemberListAdapter$AdminListViewHolder_ViewBinding implements Unbinder {
    private GroupMemberListAdapter.AdminListViewHolder target;

    public GroupMemberListAdapter$AdminListViewHolder_ViewBinding(GroupMemberListAdapter.AdminListViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class fails here, at bind time, with the quoted
        // field name in the message.
        target.userHeader = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_header, "field 'userHeader'", ImageView.class);
        target.adminName = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.admin_name, "field 'adminName'", TextView.class);
        // This id is read from the imported easeui R class, while every other lookup names the
        // app's own R class in full, so the row layout must carry a view with that id.
        target.contentContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
        target.delete = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.delete, "field 'delete'", Button.class);
        target.groupOwner = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.group_owner, "field 'groupOwner'", TextView.class);
        target.swipeContainer = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.swipe_container, "field 'swipeContainer'", SwipeItemLayout.class);
    }

    @Override
    public void unbind() {
        GroupMemberListAdapter.AdminListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail the null check above.
        this.target = null;

        target.userHeader = null;
        target.adminName = null;
        target.contentContainer = null;
        target.delete = null;
        target.groupOwner = null;
        target.swipeContainer = null;
    }
}
