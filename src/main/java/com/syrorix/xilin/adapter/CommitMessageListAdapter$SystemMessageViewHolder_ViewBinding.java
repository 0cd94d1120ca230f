/*
 * Binds the time, title, content, modify link and operator name views of a system-message row to
 * its view holder. Each lookup throws if its id is absent from the row or of another widget type.
 * unbind releases all five, and a second call throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class CommitMessageListAdapter$SystemMessageViewHolder_ViewBinding implements Unbinder {
    private CommitMessageListAdapter.SystemMessageViewHolder target;

    public CommitMessageListAdapter$SystemMessageViewHolder_ViewBinding(CommitMessageListAdapter.SystemMessageViewHolder target, View source) {
        this.target = target;

        target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // content is looked up with the com.syrorix.im R id, so item_system_message must define a
        // TextView with that id.
        target.content = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        target.toModify = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.toModify, "field 'toModify'", TextView.class);
        target.operatorName = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.operatorName, "field 'operatorName'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitMessageListAdapter.SystemMessageViewHolder target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.title = null;
        target.content = null;
        target.toModify = null;
        target.operatorName = null;
    }
}
