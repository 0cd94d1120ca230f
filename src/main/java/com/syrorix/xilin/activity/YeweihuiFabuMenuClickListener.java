package com.syrorix.xilin.activity;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import com.syrorix.xilin.R;

/**
 * Shows the publish menu container before animating, so the animated view is visible while it
 * runs.
 */
class YeweihuiFabuMenuClickListener implements android.view.View.OnClickListener {
    final YeWeiHuiActivity activity;

    YeweihuiFabuMenuClickListener(YeWeiHuiActivity yeweihuiactivity)
    {
        super();
        activity = yeweihuiactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.yeweihuiFabuMenuContainer.setVisibility(View.VISIBLE);
        // The cast requires the animation resource to load as an AnimationSet.
        AnimationSet animationset = (AnimationSet)AnimationUtils.loadAnimation(activity, R.anim.publish_menu_show);
        animationset.setAnimationListener(new FabuAnimationListener(this));
        activity.yeweihuiFabu.startAnimation(animationset);
    }
}
