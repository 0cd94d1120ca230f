/*
 * Binds the unit name text of UnitsGridAdapter.UnitNameViewHolder when ButterKnife.bind runs in
 * that holder's constructor, and clears it on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class UnitsGridAdapter$UnitNameViewHolder_ViewBinding implements Unbinder {
   private UnitsGridAdapter.UnitNameViewHolder target;

   public UnitsGridAdapter$UnitNameViewHolder_ViewBinding(UnitsGridAdapter.UnitNameViewHolder target, View view) {
      this.target = target;
      // Throws if item_units_grid lacks a TextView with unit_name.
      target.unitName = Utils.findRequiredViewAsType(view, R.id.unit_name, "field 'unitName'", TextView.class);
   }

   public void unbind() {
      UnitsGridAdapter.UnitNameViewHolder target = this.target;
      // A repeat unbind throws, since target is already null.
      if (target != null) {
         this.target = null;
         target.unitName = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
