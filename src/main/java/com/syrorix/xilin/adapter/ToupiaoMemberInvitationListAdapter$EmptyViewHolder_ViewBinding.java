/*
 * Binds the empty-state holder's tips text view to the view with id tips, and clears it on unbind,
 * which can succeed only once per binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoMemberInvitationListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ToupiaoMemberInvitationListAdapter.EmptyViewHolder target;

  public ToupiaoMemberInvitationListAdapter$EmptyViewHolder_ViewBinding(ToupiaoMemberInvitationListAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    ToupiaoMemberInvitationListAdapter.EmptyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tips = null;
  }
}
