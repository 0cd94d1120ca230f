/*
 * Forwards debounced clicks to CaiwuIncomeFabuSecondActivity.onClick, passing the clicked view so
 * the activity can branch on its id. The base class drops repeat clicks that arrive too quickly,
 * and the binding reference is only stored.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaiwuIncomeFabuClickListener
  extends DebouncingOnClickListener
{
  final CaiwuIncomeFabuSecondActivity_ViewBinding binding;
  final CaiwuIncomeFabuSecondActivity activity;
  
  CaiwuIncomeFabuClickListener(CaiwuIncomeFabuSecondActivity_ViewBinding paramCaiwuIncomeFabuSecondActivity_ViewBinding, CaiwuIncomeFabuSecondActivity paramCaiwuIncomeFabuSecondActivity)
  {
    binding = paramCaiwuIncomeFabuSecondActivity_ViewBinding;
    activity = paramCaiwuIncomeFabuSecondActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onClick(paramView);
  }
}
