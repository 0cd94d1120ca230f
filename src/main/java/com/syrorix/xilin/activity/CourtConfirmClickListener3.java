/*
 * Forwards debounced clicks on a CourtConfirmActivity view to its onClick with the clicked view,
 * so the activity can branch on the view id; the binding reference is only stored.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourtConfirmClickListener3
  extends DebouncingOnClickListener
{
  final CourtConfirmActivity_ViewBinding binding;
  final CourtConfirmActivity activity;
  
  CourtConfirmClickListener3(CourtConfirmActivity_ViewBinding paramCourtConfirmActivity_ViewBinding, CourtConfirmActivity paramCourtConfirmActivity)
  {
    binding = paramCourtConfirmActivity_ViewBinding;
    activity = paramCourtConfirmActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onClick(paramView);
  }
}
