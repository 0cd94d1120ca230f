/*
 * Fills the four view fields of RegistTipsAdapter.RegistTipsViewHolder when the holder's
 * constructor calls ButterKnife.bind. These are three TextViews and the face ImageView. unbind
 * releases them again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class RegistTipsAdapter$RegistTipsViewHolder_ViewBinding implements Unbinder {
    private RegistTipsAdapter.RegistTipsViewHolder target;

    public RegistTipsAdapter$RegistTipsViewHolder_ViewBinding(RegistTipsAdapter.RegistTipsViewHolder target, View source) {
        this.target = target;
        target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
        // The buildingNo field is bound to the view with id building_no_container_building_no_2.
        target.buildingNo = Utils.findRequiredViewAsType(source, R.id.building_no_container_building_no_2, "field 'buildingNo'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means that calling unbind twice throws instead of clearing the
        // views again.
        RegistTipsAdapter.RegistTipsViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.communityName = null;
            target.buildingNo = null;
            target.identity = null;
            target.faceImg = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
