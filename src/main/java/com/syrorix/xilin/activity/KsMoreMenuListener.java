package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Shows the ks_more drop-down menu anchored to the tapped view.
 */
class KsMoreMenuListener implements View.OnClickListener {
    final QiuzhuDetailHandler activity;

    KsMoreMenuListener(QiuzhuDetailHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity.activity, view);
        droppyBuilder.a(R.menu.ks_more);
        droppyBuilder.a(true);
        // The activity serves as both menu callbacks, so it must implement both interfaces or
        // these casts throw.
        droppyBuilder.a((com.shehabic.droppy.DroppyClickCallbackInterface) activity.activity);
        droppyBuilder.a((DroppyMenuPopup.OnDismissCallback) activity.activity);
        droppyBuilder.a(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // Only on API 23 and above is the popup offset by the status bar height; otherwise the
        // offset is 0.
        droppyBuilder.b(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight((Context) activity.activity) : 0);

        DroppyMenuPopup droppyMenu = droppyBuilder.a();
        droppyMenu.h();
    }
}
