/*
 * Fills the six view fields of the seek-help order holder by id when constructed and nulls them on
 * unbind. Five lookups also check the widget class, and a binding may be unbound once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
    private YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder target;

    public YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder_ViewBinding(YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder target, View source) {
        this.target = target;

        // Most ids come from the R class imported from the butterknife package. Any id missing
        // from the row makes construction throw.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The content id is taken from com.syrorix.im.R instead of the imported R class.
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The separator is fetched as a plain View, so its widget class is not checked. It must
        // still exist in the row.
        target.headerSep = Utils.findRequiredView(source, R.id.header_sep, "field 'headerSep'");
    }

    @Override
    public void unbind() {
        YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind call throw at the check above.
        this.target = null;

        target.headImg = null;
        target.userName = null;
        target.time = null;
        target.content = null;
        target.img = null;
        target.headerSep = null;
    }
}
