/*
 * Fills the three view fields of RegistCarListAdapter.CarListViewHolder when ButterKnife.bind runs
 * in the holder's constructor. These are two TextViews and the clear ImageView. unbind sets them
 * back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class RegistCarListAdapter$CarListViewHolder_ViewBinding implements Unbinder {
    private RegistCarListAdapter.CarListViewHolder target;

    public RegistCarListAdapter$CarListViewHolder_ViewBinding(RegistCarListAdapter.CarListViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if item_regist_car_list has no view with that id or the view is of
        // the wrong type. The quoted name is used in that message.
        target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
        target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before the views, so a later call sees null and throws.
        RegistCarListAdapter.CarListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.petName = null;
            target.petSpecies = null;
            target.clear = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
