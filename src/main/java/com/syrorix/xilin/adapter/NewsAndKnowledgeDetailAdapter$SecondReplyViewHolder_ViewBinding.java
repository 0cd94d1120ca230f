/*
 * Binds the single content TextView of a SecondReplyViewHolder by id and clears it again in
 * unbind; the lookup throws if the row view has no matching TextView.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

public class NewsAndKnowledgeDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
    private NewsAndKnowledgeDetailAdapter.SecondReplyViewHolder target;

    public NewsAndKnowledgeDetailAdapter$SecondReplyViewHolder_ViewBinding(NewsAndKnowledgeDetailAdapter.SecondReplyViewHolder target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsAndKnowledgeDetailAdapter.SecondReplyViewHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
