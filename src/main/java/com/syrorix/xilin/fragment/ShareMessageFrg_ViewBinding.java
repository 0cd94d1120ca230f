/*
 * ButterKnife binding for ShareMessageFrg: the constructor looks up seven required views by id in
 * the inflated layout and stores them in the fragment's fields, and unbind sets the same seven
 * fields to null. The header's views are not bound here; the fragment finds them itself when it
 * builds the header.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class ShareMessageFrg_ViewBinding implements Unbinder {
    private ShareMessageFrg target;

    public ShareMessageFrg_ViewBinding(ShareMessageFrg target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or the view has another type, so a
        // layout mismatch shows up when the views are bound.
        target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
        target.outerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
        target.messageList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", XRecyclerView.class);
        target.titlebarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
        target.xiaoxiImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xiaoxi_img, "field 'xiaoxiImg'", ImageView.class);
        target.unreadTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unread_tips, "field 'unreadTips'", MaterialBadgeTextView.class);
        target.messageContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_container, "field 'messageContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ShareMessageFrg target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courtName = null;
        target.outerContainer = null;
        target.messageList = null;
        target.titlebarContainer = null;
        target.xiaoxiImg = null;
        target.unreadTips = null;
        target.messageContainer = null;
    }
}
