/*
 * Binds two images and two text views for CarListCheckAdapter's row holder and clears them on
 * unbind. The holder reference is nulled first, so a second unbind throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CarListCheckAdapter$PetListViewHolder_ViewBinding implements Unbinder {
  private CarListCheckAdapter.PetListViewHolder target;

  public CarListCheckAdapter$PetListViewHolder_ViewBinding(CarListCheckAdapter.PetListViewHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
    // The check mark is an ImageView whose selected state the adapter sets, so it needs no special
    // type.
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListCheckAdapter.PetListViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call stops at the check above.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.petName = null;
    target.petSpecies = null;
    target.checkImg = null;
  }
}
