package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AddHomePersonClickListener2 implements View.OnClickListener{
    final AddHomePersonActivity owner;

    AddHomePersonClickListener2(AddHomePersonActivity activity){
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows owner.certificateTypes as a list. The choice is handled by
        // IdCardTypeSelectListener.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(owner);
        dialogBuilder.items(owner.certificateTypes);
        dialogBuilder.itemsCallback(new IdCardTypeSelectListener(this));
        dialogBuilder.itemsColor(owner.getResources().getColor(2131099922));
        dialogBuilder.show();
    }
}
