/*
 * Fills each view field of a HomeMessageAdapter$ViewHolder0 by looking up its id in the given row
 * view, and clears them again in unbind. The constructor binds at once. After that, unbind can run
 * once: a second call finds the stored target already null and throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.AutoLinkTextView;

public class HomeMessageAdapter$ViewHolder0_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding assigned; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private HomeMessageAdapter$ViewHolder0 target;

    public HomeMessageAdapter$ViewHolder0_ViewBinding(HomeMessageAdapter$ViewHolder0 target,
            View source) {
        this.target = target;

        // Each lookup is required: Utils.findRequiredViewAsType fails when the id is absent or the
        // view is not of the given class, and names the quoted field in the error.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
        // nameSep is bound as a plain View, so no class check applies to it.
        target.nameSep = Utils.findRequiredView(source, R.id.name_sep, "field 'nameSep'");
        target.messageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'messageType'", TextView.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutoLinkTextView.class);
        // content takes its id from com.syrorix.im.R while the other fields use butterknife.R ids,
        // so the inflated row must contain a view with that id.
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", AutoLinkTextView.class);
        target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
        target.numberTips = Utils.findRequiredViewAsType(source, R.id.number_tips, "field 'numberTips'", TextView.class);
        target.gotoDetail = Utils.findRequiredViewAsType(source, R.id.goto_detail, "field 'gotoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMessageAdapter$ViewHolder0 target = this.target;
        // The target is copied to a local before the field is nulled, so the holder can still be
        // cleared below once the binding counts as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the holder's references to the row views.
        target.headImg = null;
        target.userName = null;
        target.pubDate = null;
        target.nameSep = null;
        target.messageType = null;
        target.userInfoContainer = null;
        target.title = null;
        target.content = null;
        target.msgImg = null;
        target.numberTips = null;
        target.gotoDetail = null;
    }
}
