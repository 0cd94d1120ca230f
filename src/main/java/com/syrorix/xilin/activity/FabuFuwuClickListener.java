/*
 * Forwards debounced clicks on a FabuFuwuActivity view to its onViewClicked, passing the view so
 * the activity can branch on its id; the base class drops repeat clicks that arrive too quickly.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuFuwuClickListener
  extends DebouncingOnClickListener
{
  final FabuFuwuActivity_ViewBinding binding;
  final FabuFuwuActivity activity;
  
  FabuFuwuClickListener(FabuFuwuActivity_ViewBinding paramFabuFuwuActivity_ViewBinding, FabuFuwuActivity paramFabuFuwuActivity)
  {
    binding = paramFabuFuwuActivity_ViewBinding;
    activity = paramFabuFuwuActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onViewClicked(paramView);
  }
}
