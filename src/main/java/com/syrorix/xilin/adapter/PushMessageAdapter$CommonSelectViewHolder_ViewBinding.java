/*
 * Butter Knife binding for the message list row holder. The constructor looks up eight views by
 * id, including a badge counter and a nine-image group header. Unbind sets each of them back to
 * null and may be called only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.NineGridImageView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

/** Simple class that provides Butter Knifed view lookup for a resource layouts view. */
public class PushMessageAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PushMessageAdapter.CommonSelectViewHolder target;

    public PushMessageAdapter$CommonSelectViewHolder_ViewBinding(PushMessageAdapter.CommonSelectViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a wrong view type throws, and the error
        // carries the quoted field name.
        target.xiaoxiImg = Utils.findRequiredViewAsType(source, R.id.xiaoxi_img, "field 'xiaoxiImg'", ImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", MaterialBadgeTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // This one id is read from a different R class than the rest, so it must resolve to the
        // row's container view in the inflated layout.
        target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.groupHeader = Utils.findRequiredViewAsType(source, R.id.group_header, "field 'groupHeader'", NineGridImageView.class);
    }

    @Override
    public void unbind() {
        PushMessageAdapter.CommonSelectViewHolder target = this.target;
        // Reading the target into a local and nulling the field first makes any later unbind call
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.xiaoxiImg = null;
        target.rightArrow = null;
        target.unreadCount = null;
        target.title = null;
        target.description = null;
        target.contentContainer = null;
        target.time = null;
        target.groupHeader = null;
    }
}
