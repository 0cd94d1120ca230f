/*
 * Butter Knife binding for the member-selection screen. The constructor finds four required views
 * in the source view and stores them in the activity's title, neighbor list, selected-user list
 * and search input fields. unbind nulls those fields. findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GroupMemberSelectActivity_ViewBinding implements Unbinder {
    private GroupMemberSelectActivity target;

    public GroupMemberSelectActivity_ViewBinding(GroupMemberSelectActivity target, View source) {
        this.target = target;

        // The title id comes from the imported butterknife R, while the other three ids name the
        // app's R explicitly.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.neighbor_list, "field 'neighberList'", XRecyclerView.class);
        target.selectedUserList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.selected_user_list, "field 'selectedUserList'", RecyclerView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.search_input, "field 'searchInput'", EditText.class);
    }

    @Override
    public void unbind() {
        GroupMemberSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the null check above
        // and throws IllegalStateException.
        this.target = null;

        target.title = null;
        target.neighberList = null;
        target.selectedUserList = null;
        target.searchInput = null;
    }
}
