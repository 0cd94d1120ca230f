/*
 * Binds the six row views of an OthersLinliFuwuListAdapter.FuwuListViewHolder, two images and four
 * texts, by id under the row view, and releases them in unbind. findRequiredViewAsType throws if
 * an id is absent or the found view is not of the named class, so every id must exist in the row
 * layout.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OthersLinliFuwuListAdapter$FuwuListViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind to mark the binding as released.
     */
    private OthersLinliFuwuListAdapter.FuwuListViewHolder target;

    public OthersLinliFuwuListAdapter$FuwuListViewHolder_ViewBinding(OthersLinliFuwuListAdapter.FuwuListViewHolder target, View source) {
        this.target = target;

        target.coverimg = Utils.findRequiredViewAsType(source, R.id.coverimg, "field 'coverimg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.soldcount = Utils.findRequiredViewAsType(source, R.id.soldcount, "field 'soldcount'", TextView.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    }

    @Override
    public void unbind() {
        OthersLinliFuwuListAdapter.FuwuListViewHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverimg = null;
        target.title = null;
        target.soldcount = null;
        target.cost = null;
        target.headImg = null;
        target.userName = null;
    }
}
