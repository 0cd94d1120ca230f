/*
 * Looks up the group-header row's name text and arrow image by id and stores them in the holder.
 * On unbind it nulls both, so the holder stops referencing the row's views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CommonMemberSelectAdapter$GroupViewHolder_ViewBinding implements Unbinder {
   private CommonMemberSelectAdapter.GroupViewHolder target;

   public CommonMemberSelectAdapter$GroupViewHolder_ViewBinding(CommonMemberSelectAdapter.GroupViewHolder target, View view) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type. Both
      // layouts the adapter inflates for GroupViewHolder must therefore contain group_name and
      // arrow_indexcator.
      target.groupName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'groupName'", TextView.class);
      target.arrowIndexcator = Utils.findRequiredViewAsType(view, R.id.arrow_indexcator, "field 'arrowIndexcator'", ImageView.class);
   }

   @Override
   public void unbind() {
      CommonMemberSelectAdapter.GroupViewHolder target = this.target;
      if (target == null) {
         return;
      }
      this.target = null;
      target.groupName = null;
      target.arrowIndexcator = null;
   }
}
