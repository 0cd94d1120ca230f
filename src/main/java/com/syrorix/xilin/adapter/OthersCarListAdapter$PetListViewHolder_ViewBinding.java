/*
 * Attaches the three views of an OthersCarListAdapter.PetListViewHolder, one image and two texts,
 * by looking each up by id under the row view, and detaches them in unbind. Each lookup throws if
 * the layout lacks that id or the view has another type.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class OthersCarListAdapter$PetListViewHolder_ViewBinding implements Unbinder {
    private OthersCarListAdapter.PetListViewHolder target;

    public OthersCarListAdapter$PetListViewHolder_ViewBinding(OthersCarListAdapter.PetListViewHolder target, View source) {
        this.target = target;

        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
        target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
    }

    @Override
    public void unbind() {
        OthersCarListAdapter.PetListViewHolder target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImg = null;
        target.petName = null;
        target.petSpecies = null;
    }
}
