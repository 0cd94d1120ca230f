/*
 * Binds the image, member count and name views of TousuCategoryAdapter.CommonSelectViewHolder;
 * ButterKnife.bind in that holder's constructor reaches it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class TousuCategoryAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
   private TousuCategoryAdapter.CommonSelectViewHolder target;

   public TousuCategoryAdapter$CommonSelectViewHolder_ViewBinding(
      TousuCategoryAdapter.CommonSelectViewHolder target, View view
   ) {
      this.target = target;
      // Each lookup throws when item_tousu_category lacks the id or holds another view type there,
      // so that layout must define all three.
      target.categoryImg = Utils.findRequiredViewAsType(view, R.id.category_img, "field 'categoryImg'", ImageView.class);
      target.personNum = Utils.findRequiredViewAsType(view, R.id.person_num, "field 'personNum'", TextView.class);
      target.categoryName = Utils.findRequiredViewAsType(view, R.id.category_name, "field 'categoryName'", TextView.class);
   }

   public void unbind() {
      TousuCategoryAdapter.CommonSelectViewHolder target = this.target;
      // A second unbind throws, as target is already null from the first.
      if (target != null) {
         this.target = null;
         target.categoryImg = null;
         target.personNum = null;
         target.categoryName = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
