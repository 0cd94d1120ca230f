/*
 * Binds the single label of RegistTipsAdapter.SelectOthersCommunityViewHolder to its view in
 * item_regist_tips, and clears the label in unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class RegistTipsAdapter$SelectOthersCommunityViewHolder_ViewBinding implements Unbinder {
    private RegistTipsAdapter.SelectOthersCommunityViewHolder target;

    public RegistTipsAdapter$SelectOthersCommunityViewHolder_ViewBinding(RegistTipsAdapter.SelectOthersCommunityViewHolder target, View source) {
        this.target = target;
        // Throws if the inflated row has no TextView with id select_other_community.
        target.selectOtherCommunity = Utils.findRequiredViewAsType(source, R.id.select_other_community, "field 'selectOtherCommunity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // After the first call target is null, so a repeated unbind throws.
        RegistTipsAdapter.SelectOthersCommunityViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.selectOtherCommunity = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
