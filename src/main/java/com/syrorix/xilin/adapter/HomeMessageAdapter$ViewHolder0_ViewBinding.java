package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.AutoLinkTextView;

/**
 * Fills a ViewHolder0's fields from an inflated row and clears them again on unbind; one instance
 * serves one target.
 */
public class HomeMessageAdapter$ViewHolder0_ViewBinding implements Unbinder {
    private HomeMessageAdapter$ViewHolder0 target;

    public HomeMessageAdapter$ViewHolder0_ViewBinding(HomeMessageAdapter$ViewHolder0 target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view has another
        // type, so the row layout must contain all eleven views.
        target.headImg = Utils.findRequiredViewAsType(source, 2131297048, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
        target.pubDate = Utils.findRequiredViewAsType(source, 2131297693, "field 'pubDate'", TextView.class);
        // nameSep is only used as a plain View, so no type check is made.
        target.nameSep = Utils.findRequiredView(source, 2131297463, "field 'nameSep'");
        target.messageType = Utils.findRequiredViewAsType(source, 2131297414, "field 'messageType'", TextView.class);
        target.userInfoContainer = Utils.findRequiredViewAsType(source, 2131298307, "field 'userInfoContainer'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutoLinkTextView.class);
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", AutoLinkTextView.class);
        target.msgImg = Utils.findRequiredViewAsType(source, 2131297429, "field 'msgImg'", ImageView.class);
        target.numberTips = Utils.findRequiredViewAsType(source, 2131297511, "field 'numberTips'", TextView.class);
        target.gotoDetail = Utils.findRequiredViewAsType(source, 2131297015, "field 'gotoDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMessageAdapter$ViewHolder0 target = this.target;
        // A second unbind fails instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
