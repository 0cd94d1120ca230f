/*
 * Fills the six view fields of a member row holder from its inflated row and nulls them again on
 * unbind. Each field is found by id inside the source view and checked against the expected widget
 * class. Once unbind has nulled the target reference, the binding cannot be reused.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class YeweihuiMemberListAdapter$RecommandListViewHolder_ViewBinding implements Unbinder {
    private YeweihuiMemberListAdapter.RecommandListViewHolder target;

    public YeweihuiMemberListAdapter$RecommandListViewHolder_ViewBinding(YeweihuiMemberListAdapter.RecommandListViewHolder target, View source) {
        this.target = target;

        // These ids come from the R class imported above, so every one of them must exist in the
        // row layout that the member-list adapter inflates for non-invite types. If any id is
        // missing, the lookup throws while the holder is being constructed.
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YeweihuiMemberListAdapter.RecommandListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are, so any later unbind call hits the
        // check above.
        this.target = null;

        target.headerImg = null;
        target.state = null;
        target.name = null;
        target.position = null;
        target.remarks = null;
        target.contentContainer = null;
    }
}
