/*
 * Butter Knife binding for hotDiscussionAdapter.CommonSelectViewHolder. The constructor looks up
 * eight views in the item layout by id and assigns them to the holder's fields. unbind clears
 * those fields and drops the holder reference. One unbind is allowed per binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class hotDiscussionAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
    private hotDiscussionAdapter.CommonSelectViewHolder holder;

    public hotDiscussionAdapter$CommonSelectViewHolder_ViewBinding(hotDiscussionAdapter.CommonSelectViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws, naming the field, if the id is missing or the view is not of the
        // requested class, so a layout change that breaks the holder fails at bind time.
        holder.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        holder.description = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        holder.headerContainer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
        holder.discussMemberNum = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.discuss_member_num, "field 'discussMemberNum'", TextView.class);
        holder.header1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.header1, "field 'header1'", ImageView.class);
        holder.header2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.header2, "field 'header2'", ImageView.class);
        holder.header3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.header3, "field 'header3'", ImageView.class);
        holder.header4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.header4, "field 'header4'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before the holder's views are cleared, so a second unbind reaches
        // the exception instead of clearing the views again.
        hotDiscussionAdapter.CommonSelectViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.title = null;
        holder.description = null;
        holder.headerContainer = null;
        holder.discussMemberNum = null;
        holder.header1 = null;
        holder.header2 = null;
        holder.header3 = null;
        holder.header4 = null;
    }
}
