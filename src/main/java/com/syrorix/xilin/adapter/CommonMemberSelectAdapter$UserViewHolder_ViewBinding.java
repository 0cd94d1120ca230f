/*
 * Fills the six view fields of the member picker's user-row holder from the row view and clears
 * them on unbind. The ids resolve through the imported library R class rather than the app's own.
 * The layout inflated for user rows must carry these ids, or construction throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CommonMemberSelectAdapter$UserViewHolder_ViewBinding implements Unbinder {
   private CommonMemberSelectAdapter.UserViewHolder target;

   public CommonMemberSelectAdapter$UserViewHolder_ViewBinding(CommonMemberSelectAdapter.UserViewHolder target, View view) {
      this.target = target;
      target.headerImg = Utils.findRequiredViewAsType(view, R.id.header_img, "field 'headerImg'", ImageView.class);
      target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
      target.confirmStates = Utils.findRequiredViewAsType(view, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
      target.skill = Utils.findRequiredViewAsType(view, R.id.skill, "field 'skill'", TextView.class);
      target.identity = Utils.findRequiredViewAsType(view, R.id.identity, "field 'identity'", TextView.class);
      target.checkImg = Utils.findRequiredViewAsType(view, R.id.check_img, "field 'checkImg'", ImageView.class);
   }

   @Override
   public void unbind() {
      // Copying target to a local lets the method null the field first and still clear the
      // holder's views. A repeated call returns early.
      CommonMemberSelectAdapter.UserViewHolder target = this.target;
      if (target == null) {
         return;
      }
      this.target = null;
      target.headerImg = null;
      target.name = null;
      target.confirmStates = null;
      target.skill = null;
      target.identity = null;
      target.checkImg = null;
   }
}
