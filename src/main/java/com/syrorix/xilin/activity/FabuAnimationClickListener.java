/*
 * On click, plays the fabu_show animation on the activity's yeweihuiFabu view, with a
 * YeweihuiFabuAnimationListener built from this listener receiving the animation's callbacks.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.syrorix.xilin.R;

class FabuAnimationClickListener implements View.OnClickListener {

   final YeWeiHuiActivity activity;

    FabuAnimationClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the fabu_show resource to inflate to an AnimationSet; any other root type
        // throws ClassCastException here.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this.activity, R.anim.fabu_show);
        animationSet.setAnimationListener(new YeweihuiFabuAnimationListener(this));
        this.activity.yeweihuiFabu.startAnimation(animationSet);
    }
}
