/*
 * Binds the tips text view of the empty-row holder and clears it on unbind. ButterKnife.bind in
 * that holder's constructor finds this class by the holder's class name plus _ViewBinding and
 * calls the constructor below with the row view.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CommonMemberSelectAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
   private CommonMemberSelectAdapter.EmptyViewHolder target;

   public CommonMemberSelectAdapter$EmptyViewHolder_ViewBinding(CommonMemberSelectAdapter.EmptyViewHolder target, View view) {
      this.target = target;
      target.tips = Utils.findRequiredViewAsType(view, R.id.tips, "field 'tips'", TextView.class);
   }

   @Override
   public void unbind() {
      CommonMemberSelectAdapter.EmptyViewHolder target = this.target;
      // A second unbind finds target already null and returns without work.
      if (target == null) {
         return;
      }
      this.target = null;
      target.tips = null;
   }
}
