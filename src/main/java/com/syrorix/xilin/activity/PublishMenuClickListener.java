package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.shehabic.droppy.DroppyMenuPopup;

import com.syrorix.xilin.util.AppUtils;

/**
 * Opens a drop-down menu anchored at the clicked view. The activity reached through
 * QiuzhuDetailHandler must implement both listener types it is cast to.
 */
class PublishMenuClickListener implements android.view.View.OnClickListener {
    final QiuzhuDetailHandler activity;

    PublishMenuClickListener(QiuzhuDetailHandler qiuzhudetailactivity)
    {
        super();
        activity = qiuzhudetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        DroppyMenuPopup.Builder builder = new DroppyMenuPopup.Builder(activity.activity, view);
        builder.fromMenu(2131558423);
        builder.triggerOnAnchorClick(true);
        builder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity.activity);
        builder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity.activity);
        builder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        int i = 0;
        // The value passed to b is the status bar height on API 23 and above, otherwise 0.
        if(Build.VERSION.SDK_INT >= 23)
        {
            i = AppUtils.getStatusBarHeight((Context) activity.activity);
        }
        builder.setYOffset(i);
        builder.build().show();
    }
}
