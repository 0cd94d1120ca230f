/*
 * Ties the two text views of an OpenedCarListAdapter.PetListViewHolder to the ids pet_name and
 * pet_species in its row view, and unbind clears them again. A missing or wrongly typed view makes
 * the constructor throw.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class OpenedCarListAdapter$PetListViewHolder_ViewBinding implements Unbinder {
    private OpenedCarListAdapter.PetListViewHolder target;

    public OpenedCarListAdapter$PetListViewHolder_ViewBinding(OpenedCarListAdapter.PetListViewHolder target, View source) {
        this.target = target;

        target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
        target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenedCarListAdapter.PetListViewHolder target = this.target;
        // A repeated unbind is rejected because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.petName = null;
        target.petSpecies = null;
    }
}
