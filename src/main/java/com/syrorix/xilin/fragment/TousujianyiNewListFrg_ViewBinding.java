/*
 * ButterKnife binding that fills the fragment's four view fields (the list, the empty-state image,
 * the publish button and the empty-info container) from required ids, and sets them to null on
 * unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class TousujianyiNewListFrg_ViewBinding implements Unbinder {
    private TousujianyiNewListFrg target;

    public TousujianyiNewListFrg_ViewBinding(TousujianyiNewListFrg target, View source) {
        this.target = target;

        // The list comes from the service_order_list id of this fragment's own layout, and the
        // publish button is the TextView with id btn_publish_info.
        target.serviceOrderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", RecyclerView.class);
        target.emptyImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.btnToPublish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_publish_info, "field 'btnToPublish'", TextView.class);
        target.emptyInfoContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_info_container, "field 'emptyInfoContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TousujianyiNewListFrg target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serviceOrderList = null;
        target.emptyImage = null;
        target.btnToPublish = null;
        target.emptyInfoContainer = null;
    }
}
