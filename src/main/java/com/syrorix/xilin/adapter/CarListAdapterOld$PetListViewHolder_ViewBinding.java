/*
 * Binds an avatar image, two text views and a switch for CarListAdapterOld's row holder, and nulls
 * them on unbind. The holder reference is cleared first, so unbind runs once.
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

public class CarListAdapterOld$PetListViewHolder_ViewBinding implements Unbinder {
  private CarListAdapterOld.PetListViewHolder target;

  public CarListAdapterOld$PetListViewHolder_ViewBinding(CarListAdapterOld.PetListViewHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSpecies = Utils.findRequiredViewAsType(source, R.id.pet_species, "field 'petSpecies'", TextView.class);
    // The switch is looked up as the SwitchButton type so the adapter can use its no-event setter
    // and change listener.
    target.petOpenSwitch = Utils.findRequiredViewAsType(source, R.id.pet_open_switch, "field 'petOpenSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapterOld.PetListViewHolder target = this.target;
    // A null target here means the bindings were already released, so the call fails.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.petName = null;
    target.petSpecies = null;
    target.petOpenSwitch = null;
  }
}
