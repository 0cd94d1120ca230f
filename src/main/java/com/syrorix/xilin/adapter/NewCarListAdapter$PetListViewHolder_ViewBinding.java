/*
 * Connects a PetListViewHolder's two text fields to the views of its row and clears them on
 * unbind. The constructor must run first, and unbind may run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class NewCarListAdapter$PetListViewHolder_ViewBinding implements Unbinder {
  private NewCarListAdapter.PetListViewHolder target;

  public NewCarListAdapter$PetListViewHolder_ViewBinding(NewCarListAdapter.PetListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no TextView with that id.
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarListAdapter.PetListViewHolder target = this.target;
    // Reaching this with a null target means unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petName = null;
    target.petSpecies = null;
  }
}
