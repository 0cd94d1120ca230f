/*
 * Guards the way from woFrg to HomePeopleListActivity. The screen opens only when
 * PermissionChecker reports HAS_RIGHT for HOME_PEOPLE_LIST. Otherwise the host, cast to
 * AuthBaseActivity, shows an auth-status dialog for the returned status.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.HomePeopleListActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class PermissionClickListener implements View.OnClickListener {
  final woFrg fragment;
  
  PermissionClickListener(woFrg paramWoFrg) {
    this.fragment = paramWoFrg;
  }
  
  @Override
  public void onClick(View paramView) {
    if (PermissionChecker.getRight(PermissionChecker.HOME_PEOPLE_LIST) != RoleType.HAS_RIGHT) {
      ((AuthBaseActivity)this.fragment.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.HOME_PEOPLE_LIST));
      return;
    } 
    Intent intent = new Intent(this.fragment.getActivity(), HomePeopleListActivity.class);
    this.fragment.startActivity(intent);
  }
}
