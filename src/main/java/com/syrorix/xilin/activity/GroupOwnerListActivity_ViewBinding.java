/*
 * Butter Knife binding for the administrator list screen. It stores the required title and list
 * views in the activity's fields, failing at construction if either view is missing or has the
 * wrong type, and nulls those fields on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GroupOwnerListActivity_ViewBinding implements Unbinder {
    private GroupOwnerListActivity target;

    public GroupOwnerListActivity_ViewBinding(GroupOwnerListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.neighbor_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupOwnerListActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
