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
        builder.a(2131558423);
        builder.a(true);
        builder.a((com.shehabic.droppy.DroppyClickCallbackInterface) activity.activity);
        builder.a((DroppyMenuPopup.OnDismissCallback) activity.activity);
        builder.a(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        int i = 0;
        // The value passed to b is the status bar height on API 23 and above, otherwise 0.
        if(Build.VERSION.SDK_INT >= 23)
        {
            i = AppUtils.getStatusBarHeight((Context) activity.activity);
        }
        builder.b(i);
        builder.a().h();
    }
}
