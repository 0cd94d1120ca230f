/*
 * Bottom dialog view binder that makes ToupiaoDetailActivity the click listener for commitBtn in
 * the dialog's view, so presses on that button reach the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.R;

class ToupiaoDetailClickBinder implements me.shaohui.bottomdialog.BottomDialog.ViewListener {
    final ToupiaoDetailActivity activity;

    ToupiaoDetailClickBinder(ToupiaoDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.commitBtn).setOnClickListener(activity);
    }
}
