/*
 * Binds the avatar, state, name, date, identity and info container views of
 * UserConfirmListAdapter.UserConfirmViewHolder. ButterKnife.bind in the holder's constructor
 * reaches it, and unbind clears the views again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class UserConfirmListAdapter$UserConfirmViewHolder_ViewBinding implements Unbinder {
   private UserConfirmListAdapter.UserConfirmViewHolder target;

   public UserConfirmListAdapter$UserConfirmViewHolder_ViewBinding(
      UserConfirmListAdapter.UserConfirmViewHolder target, View view
   ) {
      this.target = target;
      // Each lookup throws when item_user_confirm_list lacks the id or holds a different view type
      // there; fields after a failed lookup stay null.
      target.userHeader = Utils.findRequiredViewAsType(view, R.id.user_header, "field 'userHeader'", ImageView.class);
      // state must be a TextView because the adapter sets its text, text colour and background for
      // each row.
      target.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'", TextView.class);
      target.userName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'userName'", TextView.class);
      target.opDate = Utils.findRequiredViewAsType(view, R.id.op_date, "field 'opDate'", TextView.class);
      target.identity = Utils.findRequiredViewAsType(view, R.id.identity, "field 'identity'", TextView.class);
      target.userInfoContainer = Utils.findRequiredViewAsType(view, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
   }

   public void unbind() {
      UserConfirmListAdapter.UserConfirmViewHolder target = this.target;
      // Nulling target before the fields lets unbind succeed only once; a second call throws
      // IllegalStateException.
      if (target != null) {
         this.target = null;
         target.userHeader = null;
         target.state = null;
         target.userName = null;
         target.opDate = null;
         target.identity = null;
         target.userInfoContainer = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
