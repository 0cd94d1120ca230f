/*
 * Binds and later releases the option name view of ToupiaoOptionsAdapter$CommonSelectViewHolder by
 * resource id.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoOptionsAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
   private ToupiaoOptionsAdapter$CommonSelectViewHolder target;

   public ToupiaoOptionsAdapter$CommonSelectViewHolder_ViewBinding(
      ToupiaoOptionsAdapter$CommonSelectViewHolder target, View view
   ) {
      this.target = target;
      // Throws if the row has no vote_option_name view or it is not a TextView, so every layout
      // used with this holder must provide one.
      target.voteOptionName = Utils.findRequiredViewAsType(view, R.id.vote_option_name, "field 'voteOptionName'", TextView.class);
   }

   public void unbind() {
      ToupiaoOptionsAdapter$CommonSelectViewHolder target = this.target;
      // Clearing target first means unbind succeeds once; a second call finds null and throws.
      if (target != null) {
         this.target = null;
         target.voteOptionName = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
