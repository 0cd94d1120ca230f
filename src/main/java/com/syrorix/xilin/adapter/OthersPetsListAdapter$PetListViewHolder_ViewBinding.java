/*
 * Binds the three views of a pet list row to the fields of an
 * OthersPetsListAdapter.PetListViewHolder and can later clear them. ButterKnife.bind in the
 * holder's constructor creates this binding. The constructor looks up each view by id in the row
 * view, and unbind clears the fields once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class OthersPetsListAdapter$PetListViewHolder_ViewBinding implements Unbinder {
  private OthersPetsListAdapter.PetListViewHolder target;

  public OthersPetsListAdapter$PetListViewHolder_ViewBinding(
      OthersPetsListAdapter.PetListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not an
    // ImageView. The quoted text names the field in that error.
    target.headerImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.petName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSpecies = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
  }

  @Override
  public void unbind() {
    OthersPetsListAdapter.PetListViewHolder target = this.target;
    // A second unbind has nothing left to clear, so it throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.petName = null;
    target.petSpecies = null;
  }
}
