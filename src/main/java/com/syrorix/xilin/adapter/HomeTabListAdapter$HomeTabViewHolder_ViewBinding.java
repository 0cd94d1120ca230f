/*
 * Binds the icon and label views of a HomeTabListAdapter.HomeTabViewHolder from the row view and
 * clears both in unbind. Both lookups are required, so a row layout missing either id or with the
 * wrong view class fails at bind time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HomeTabListAdapter$HomeTabViewHolder_ViewBinding implements Unbinder {
    private HomeTabListAdapter.HomeTabViewHolder target;

    public HomeTabListAdapter$HomeTabViewHolder_ViewBinding(HomeTabListAdapter.HomeTabViewHolder target,
            View source) {
        this.target = target;

        target.homeTabImg = Utils.findRequiredViewAsType(source, R.id.home_tab_img, "field 'homeTabImg'", ImageView.class);
        target.homeTabText = Utils.findRequiredViewAsType(source, R.id.home_tab_text, "field 'homeTabText'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeTabListAdapter.HomeTabViewHolder target = this.target;
        // The first unbind clears the target, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTabImg = null;
        target.homeTabText = null;
    }
}
