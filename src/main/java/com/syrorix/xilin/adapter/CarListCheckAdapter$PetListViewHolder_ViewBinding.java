package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds four required views, including checkImg. A missing id or a wrong view class throws when
 * the holder is created.
 */
public class CarListCheckAdapter$PetListViewHolder_ViewBinding implements Unbinder {
  private CarListCheckAdapter.PetListViewHolder target;

  public CarListCheckAdapter$PetListViewHolder_ViewBinding(CarListCheckAdapter.PetListViewHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, 2131297058, "field 'headerImg'", ImageView.class);
    target.petName = Utils.findRequiredViewAsType(source, 2131297631, "field 'petName'", TextView.class);
    target.petSpecies = Utils.findRequiredViewAsType(source, 2131297633, "field 'petSpecies'", TextView.class);
    target.checkImg = Utils.findRequiredViewAsType(source, 2131296612, "field 'checkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListCheckAdapter.PetListViewHolder target = this.target;
    // A second unbind throws. The target is cleared first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.petName = null;
    target.petSpecies = null;
    target.checkImg = null;
  }
}
