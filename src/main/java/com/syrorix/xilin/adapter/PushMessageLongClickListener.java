/*
 * On a long press of a push-message row, shows a one-item dialog whose selection is handled by
 * PushMessageDeleteDialogListener, which reads this row's position.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;

class PushMessageLongClickListener implements View.OnLongClickListener {
    final PushMessageAdapter adapter;
    final int position;

    PushMessageLongClickListener(PushMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(v.getContext());
        builder.items(new CharSequence[]{"删除"});
        // The single item is drawn in the red color resource.
        builder.itemsColor(v.getContext().getResources().getColor(R.color.red));
        builder.itemsCallback(new PushMessageDeleteDialogListener(this));
        builder.show();
        // Consumes the long press so no click follows while the dialog opens.
        return true;
    }
}
