/*
 * When the popup it listens to is dismissed, reloads a drawable by numeric resource id and puts it
 * at the right of the fragment's courtName text.
 */
package com.syrorix.xilin.fragment;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

class HomeNewDismissListener implements PopupWindow.OnDismissListener{

    final HomeNewFrg fragment;

    HomeNewDismissListener(HomeNewFrg homeNewFrg){
        fragment=homeNewFrg;
    }

    @Override
    public void onDismiss() {
        final Drawable up;
        up= fragment.getResources().getDrawable(2131231022);
        // Bounds are set first because setCompoundDrawables needs a drawable that already has
        // bounds.
        up.setBounds(0,0,up.getMinimumWidth(),up.getMinimumHeight());
        fragment.courtName.setCompoundDrawables(null,null,up,null);
    }
}
