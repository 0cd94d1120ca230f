/*
 * Binds the time, title, cover image and service title views of an order-message row to its view
 * holder. The constructor looks each up by id and throws if one is missing or of the wrong type.
 * unbind nulls them, and it can run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class CommitMessageListAdapter$OrderMessageViewHolder_ViewBinding implements Unbinder {
    private CommitMessageListAdapter.OrderMessageViewHolder target;

    public CommitMessageListAdapter$OrderMessageViewHolder_ViewBinding(CommitMessageListAdapter.OrderMessageViewHolder target, View source) {
        this.target = target;

        // time and title are resolved through butterknife.R ids, while coverImg and serviceTitle
        // come from the app R class.
        target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.coverImg = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.coverImg, "field 'coverImg'", ImageView.class);
        target.serviceTitle = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.serviceTitle, "field 'serviceTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitMessageListAdapter.OrderMessageViewHolder target = this.target;
        // Repeated unbind is rejected here, since target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.title = null;
        target.coverImg = null;
        target.serviceTitle = null;
    }
}
