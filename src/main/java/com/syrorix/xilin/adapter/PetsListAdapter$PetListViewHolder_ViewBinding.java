/*
 * Wires the four views of a pet list row into a PetsListAdapter.PetListViewHolder and later
 * releases them. ButterKnife.bind reaches this constructor through the holder's class name, and
 * the constructor looks each view up in the row by id; unbind nulls the same fields.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.syrorix.xilin.R;

public class PetsListAdapter$PetListViewHolder_ViewBinding implements Unbinder {
  private PetsListAdapter.PetListViewHolder target;

  public PetsListAdapter$PetListViewHolder_ViewBinding(PetsListAdapter.PetListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, and the
    // quoted field name goes into that error message.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
    target.petOpenSwitch = Utils.findRequiredViewAsType(source, R.id.pet_open_switch, "field 'petOpenSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetsListAdapter.PetListViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.petName = null;
    target.petSpecies = null;
    target.petOpenSwitch = null;
  }
}
