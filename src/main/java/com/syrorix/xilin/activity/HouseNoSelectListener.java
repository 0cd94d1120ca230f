/*
 * Handles taps on the house-number list filled by HouseNoResponseHandler: a real room returns its
 * id and number to the caller, while the entry with id -2 opens a text-input dialog.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.listener.ItemClickListener;

class HouseNoSelectListener implements ItemClickListener {

    final HouseNoResponseHandler holder;
    /**
     * Refers to the same handler as holder.
     */
    final HouseNoResponseHandler owner;

    HouseNoSelectListener(HouseNoResponseHandler holder) {
        this.holder = holder;
        this.owner = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ids of 0 or more are real rooms and go back with RESULT_OK before finishing; any other
        // negative id than -2 is ignored.
        if (holder.activity.adapter.getHouseNoList().get(position).getId() >= 0) {
            Intent intent = new Intent();
            intent.putExtra("houseNoId", holder.activity.adapter.getHouseNoList().get(position).getId());
            intent.putExtra("houseNo", holder.activity.adapter.getHouseNoList().get(position).getHouseNo());
            holder.activity.setResult(Activity.RESULT_OK, intent);
            holder.activity.finish();
        }else if (holder.activity.adapter.getHouseNoList().get(position).getId() == -2){
            // -2 marks the entry for typing a house number by hand
            MaterialDialog.Builder builder = new MaterialDialog.Builder(holder.activity);
            builder.title("输入房号");
            // autoDismiss(false) stops the dialog from closing by itself when a button is pressed.
            builder.autoDismiss(false);
            builder.inputType(InputType.TYPE_CLASS_TEXT);
            // Input is limited to 0 to 10 characters.
            builder.inputRange(0, 10);
            // The callback is given this listener, and through it the handler and activity.
            builder.input("房号", "", new RoomNumberInputCallback(this));
            builder.show();
        }
    }
}
