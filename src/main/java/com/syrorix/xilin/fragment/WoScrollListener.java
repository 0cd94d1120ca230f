/*
 * Shows the user name on a filled top bar in woFrg once the scroll view passes a threshold. It
 * hides the name again on a transparent bar when scrolled back above it. The threshold is measured
 * on the first scroll event, with -1 meaning not measured yet.
 */
package com.syrorix.xilin.fragment;

import android.graphics.Color;

import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.listener.ObservableScrollListener;
import android.view.View;

class WoScrollListener implements ObservableScrollListener {
  final woFrg fragment;
  
  WoScrollListener(woFrg paramWoFrg) {
    this.fragment = paramWoFrg;
  }
  
  @Override
  public void onScrollChanged(ObservableScrollView paramObservableScrollView, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    // scroll offset at which the user name moves into the top bar, computed once
    if (this.fragment.stateIndex == -1)
      this.fragment.stateIndex = this.fragment.floatUserinfoCotainer.getHeight() + this.fragment.name.getTop() - this.fragment.userName.getTop(); 
    // Example: a container height of 300, name top 120 and userName top 20 give a threshold of
    // 400, so an offset of 400 or more shows the name.
    if (paramInt2 >= this.fragment.stateIndex) {
      // 8 is GONE; this check makes the switch run once per crossing, not on every scroll event.
      if (this.fragment.userName.getVisibility() == 8) {
        this.fragment.topBarContainer.setBackgroundResource(2131231905);
        this.fragment.userName.setVisibility(View.VISIBLE);
      } 
      return;
    } 
    // 0 is VISIBLE, mirroring the check above, so the bar is cleared only once on the way back.
    if (this.fragment.userName.getVisibility() == 0) {
      this.fragment.topBarContainer.setBackgroundColor(Color.argb(0, 255, 255, 255));
      this.fragment.userName.setVisibility(View.GONE);
    } 
  }
}
