/*
 * Connects a FirstReplyViewHolder to the views of its row layout. The constructor looks up each
 * view by id under source and stores it in the holder's matching field, and unbind later clears
 * those fields again. Utils.findRequiredViewAsType throws when an id is absent or the view has the
 * wrong type, so the row layout must contain all six ids.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class NewsAndKnowledgeDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which marks the binding as cleared.
     */
    private NewsAndKnowledgeDetailAdapter.FirstReplyViewHolder target;

    public NewsAndKnowledgeDetailAdapter$FirstReplyViewHolder_ViewBinding(NewsAndKnowledgeDetailAdapter.FirstReplyViewHolder target, View source) {
        this.target = target;

        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
        target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
        target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
        target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    }

    @Override
    public void unbind() {
        NewsAndKnowledgeDetailAdapter.FirstReplyViewHolder target = this.target;
        // Only the first unbind succeeds; a repeat call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
        target.userName = null;
        target.pubDate = null;
        target.criticalContent = null;
        target.replyReliable = null;
        target.sep = null;
    }
}
