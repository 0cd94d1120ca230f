/*
 * When a visitor row is tapped, shows a MaterialDialog that lists the activity's actions in the
 * colorRead colour, so the user can pick one for that row.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.listener.ItemClickListener;

class ItemActionDialogListener implements ItemClickListener {
    final VisitorsListResponseHandler outer;

    ItemActionDialogListener(VisitorsListResponseHandler visitorsListResponseHandler) {
        this.outer = visitorsListResponseHandler;
    }

    @Override
    public void onItemClick(View view, final int i) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.outer.activity);
        builder.items(this.outer.activity.actions);
        // The row position i is handed to VisitorsItemDialogListener so the chosen action applies
        // to that row.
        builder.itemsCallback(new VisitorsItemDialogListener(this, i));
        builder.itemsColor(this.outer.activity.getResources().getColor(R.color.colorRead));
        builder.show();
    }
}
