/*
 * Binds the views of one response-user row into the holder's fields and clears them again on
 * unbind. The constructor looks up each of the ten views in the inflated row by resource id and
 * casts it to its expected type. A layout missing any id, or holding a view of another type there,
 * therefore fails as soon as the holder is bound rather than later while rendering. Unbinding
 * drops this object's reference to the holder first and then nulls every field, so each binding
 * object can be unbound only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MySeekHelpResponseUsersAdapter$ResponseUsersViewHolder_ViewBinding implements Unbinder {
  private MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder target;

  public MySeekHelpResponseUsersAdapter$ResponseUsersViewHolder_ViewBinding(
      MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and puts
    // the quoted field description in the message so the failing field is named.
    target.responseUserNum = Utils.findRequiredViewAsType(source, R.id.responseUserNum, "field 'responseUserNum'", TextView.class);
    target.serviceUserName = Utils.findRequiredViewAsType(source, R.id.serviceUserName, "field 'serviceUserName'", TextView.class);
    target.contectAddress = Utils.findRequiredViewAsType(source, R.id.contectAddress, "field 'contectAddress'", TextView.class);
    target.serviceReward = Utils.findRequiredViewAsType(source, R.id.serviceReward, "field 'serviceReward'", TextView.class);
    target.serviceRemarks = Utils.findRequiredViewAsType(source, R.id.serviceRemarks, "field 'serviceRemarks'", TextView.class);
    target.acceptHelp = Utils.findRequiredViewAsType(source, R.id.acceptHelp, "field 'acceptHelp'", TextView.class);
    target.contectPhoneContainer = Utils.findRequiredViewAsType(source, R.id.contectPhoneContainer, "field 'contectPhoneContainer'", ImageView.class);
    target.orderUserHeader = Utils.findRequiredViewAsType(source, R.id.orderUserHeader, "field 'orderUserHeader'", ImageView.class);
    target.contectOnlineContainer = Utils.findRequiredViewAsType(source, R.id.contectOnlineContainer, "field 'contectOnlineContainer'", ImageView.class);
    target.responseTime = Utils.findRequiredViewAsType(source, R.id.responseTime, "field 'responseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws here
    // instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.responseUserNum = null;
    target.serviceUserName = null;
    target.contectAddress = null;
    target.serviceReward = null;
    target.serviceRemarks = null;
    target.acceptHelp = null;
    target.contectPhoneContainer = null;
    target.orderUserHeader = null;
    target.contectOnlineContainer = null;
    target.responseTime = null;
  }
}
