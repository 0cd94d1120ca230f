/*
 * Animation listener whose only effect is to make the owner activity's yeweihuiFabu view visible
 * when the animation ends; start and repeat events are ignored.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.animation.Animation;

class FabuAnimationListener implements Animation.AnimationListener{
    final YeweihuiFabuMenuClickListener owner;

    FabuAnimationListener(YeweihuiFabuMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.activity.yeweihuiFabu.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
