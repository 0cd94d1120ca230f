/*
 * Wires an AttachmentViewHolder to its row: the constructor looks up each view by resource id and
 * stores it in the holder's public fields, and unbind clears those fields again. ButterKnife
 * creates it when the holder binds, and each instance can be unbound once.
 */
package com.syrorix.xilin.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrorix.xilin.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttachmentViewHolder_ViewBinding implements Unbinder {
    private AttachmentViewHolder target;

    public AttachmentViewHolder_ViewBinding(AttachmentViewHolder target, View source) {
        this.target = target;

        target.attachmentType = Utils.findRequiredViewAsType(source, R.id.attachment_type, "field 'attachmentType'", ImageView.class);
        target.attachmentLoading = Utils.findRequiredViewAsType(source, R.id.attachment_loading, "field 'attachmentLoading'", ImageView.class);
        target.attachmentName = Utils.findRequiredViewAsType(source, R.id.attachment_name, "field 'attachmentName'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    }

    @Override
    public void unbind() {
        AttachmentViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attachmentType = null;
        target.attachmentLoading = null;
        target.attachmentName = null;
        target.state = null;
    }
}
