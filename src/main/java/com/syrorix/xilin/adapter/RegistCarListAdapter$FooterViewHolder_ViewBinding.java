/*
 * Fills the add-car and complete-registration TextViews of RegistCarListAdapter.FooterViewHolder
 * when the holder's constructor binds it, and clears them in unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class RegistCarListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private RegistCarListAdapter.FooterViewHolder target;

    public RegistCarListAdapter$FooterViewHolder_ViewBinding(RegistCarListAdapter.FooterViewHolder target, View source) {
        this.target = target;
        // Both views must exist in item_regist_car_list_2 with these ids, or the lookup throws.
        target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
        target.completeRegist = Utils.findRequiredViewAsType(source, R.id.complete_regist, "field 'completeRegist'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistCarListAdapter.FooterViewHolder target = this.target;
        // Only the first unbind succeeds; the next one throws.
        if (target != null) {
            this.target = null;
            target.addCar = null;
            target.completeRegist = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
