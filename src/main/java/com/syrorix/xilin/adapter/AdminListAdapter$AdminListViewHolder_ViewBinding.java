/*
 * Binds an AdminListViewHolder's name label and avatar image to views found by resource id in its
 * row, and clears those references again on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class AdminListAdapter$AdminListViewHolder_ViewBinding implements Unbinder {
    private AdminListAdapter.AdminListViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor finds this class by name and calls this
     * constructor. A missing or wrongly typed view fails with a message naming the field.
     */
    public AdminListAdapter$AdminListViewHolder_ViewBinding(AdminListAdapter.AdminListViewHolder adminListViewHolder, View view) {
        this.target = adminListViewHolder;
        adminListViewHolder.adminName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.admin_name, "field 'adminName'", TextView.class);
        adminListViewHolder.userHeader = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.user_header, "field 'userHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        // drops the references to the bound views
        if (target != null) {
            target.adminName = null;
            target.userHeader = null;
            // Clearing the target makes any later unbind call skip the block.
            target = null;
        }
    }
}
