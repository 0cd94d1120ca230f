/*
 * Looks up the name text and check image of ToupiaoOptionsCheckAdapter$CommonSelectViewHolder by
 * id and clears both on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoOptionsCheckAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
   private ToupiaoOptionsCheckAdapter$CommonSelectViewHolder target;

   public ToupiaoOptionsCheckAdapter$CommonSelectViewHolder_ViewBinding(
      ToupiaoOptionsCheckAdapter$CommonSelectViewHolder target, View view
   ) {
      this.target = target;
      // Each lookup throws if its id is absent or the view has another type, so a failed name
      // lookup leaves checkBtn unset.
      target.voteOptionName = Utils.findRequiredViewAsType(view, R.id.vote_option_name, "field 'voteOptionName'", TextView.class);
      target.checkBtn = Utils.findRequiredViewAsType(view, R.id.check_btn, "field 'checkBtn'", ImageView.class);
   }

   public void unbind() {
      ToupiaoOptionsCheckAdapter$CommonSelectViewHolder target = this.target;
      // Nulling target before the fields makes a second unbind throw rather than silently pass.
      if (target != null) {
         this.target = null;
         target.voteOptionName = null;
         target.checkBtn = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
