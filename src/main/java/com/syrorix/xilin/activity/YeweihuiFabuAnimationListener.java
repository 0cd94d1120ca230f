/*
 * Hides the publish button and its menu container when the animation ends. This keeps them on
 * screen for the whole animation instead of vanishing at its start. Animation start and repeat
 * need no handling.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.animation.Animation;

class YeweihuiFabuAnimationListener implements Animation.AnimationListener {
    final FabuAnimationClickListener owner;

    YeweihuiFabuAnimationListener(FabuAnimationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.activity.yeweihuiFabu.setVisibility(View.GONE);
        owner.activity.yeweihuiFabuMenuContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
