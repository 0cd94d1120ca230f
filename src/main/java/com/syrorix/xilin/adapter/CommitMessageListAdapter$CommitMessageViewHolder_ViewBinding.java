/*
 * Binds the six views of a comment, reply or like row to their view holder: avatar image, user
 * name, time, reply button, description and quoted content. The constructor looks each one up by
 * id in the inflated row, and unbind nulls them all so the holder no longer references the views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class CommitMessageListAdapter$CommitMessageViewHolder_ViewBinding implements Unbinder {
    private CommitMessageListAdapter.CommitMessageViewHolder target;

    public CommitMessageListAdapter$CommitMessageViewHolder_ViewBinding(CommitMessageListAdapter.CommitMessageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or has the wrong widget type, so
        // item_commit_message must contain all six ids.
        target.headImg = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.headImg, "field 'headImg'", ImageView.class);
        target.userName = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.userName, "field 'userName'", TextView.class);
        target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.replyNow = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.replyNow, "field 'replyNow'", TextView.class);
        target.description = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.description, "field 'description'", TextView.class);
        // The content id is taken from the com.syrorix.im R class, not the app's own, so the row
        // layout must hold a view with that id.
        target.content = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitMessageListAdapter.CommitMessageViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.userName = null;
        target.time = null;
        target.replyNow = null;
        target.description = null;
        target.content = null;
    }
}
