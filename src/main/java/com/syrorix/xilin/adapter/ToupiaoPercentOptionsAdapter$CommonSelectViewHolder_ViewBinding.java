/*
 * Fills the four view fields of ToupiaoPercentOptionsAdapter$CommonSelectViewHolder from the row
 * view and nulls them on unbind, so the holder stops referencing the row's views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoPercentOptionsAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
   private ToupiaoPercentOptionsAdapter$CommonSelectViewHolder target;

   public ToupiaoPercentOptionsAdapter$CommonSelectViewHolder_ViewBinding(
      ToupiaoPercentOptionsAdapter$CommonSelectViewHolder target, View view
   ) {
      this.target = target;
      target.voteNum = Utils.findRequiredViewAsType(view, R.id.vote_num, "field 'voteNum'", TextView.class);
      // The indicator is looked up without a type check because its field is a plain View; any
      // view with that id satisfies it.
      target.votePercentIndecator = Utils.findRequiredView(view, R.id.vote_percent_indecator, "field 'votePercentIndecator'");
      // Like the other typed lookups, this throws when the id is missing or the view is not a
      // LinearLayout, leaving later fields unset.
      target.voteTotalPercent = Utils.findRequiredViewAsType(view, R.id.vote_total_percent, "field 'voteTotalPercent'", LinearLayout.class);
      target.voteOptionName = Utils.findRequiredViewAsType(view, R.id.vote_option_name, "field 'voteOptionName'", TextView.class);
   }

   public void unbind() {
      ToupiaoPercentOptionsAdapter$CommonSelectViewHolder target = this.target;
      // Only the first unbind gets here; once target is null every further call throws
      // IllegalStateException.
      if (target != null) {
         this.target = null;
         target.voteNum = null;
         target.votePercentIndecator = null;
         target.voteTotalPercent = null;
         target.voteOptionName = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
