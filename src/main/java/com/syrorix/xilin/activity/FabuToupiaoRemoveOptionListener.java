/*
 * Removes one option row from the voting form. It takes the row layout and its companion view out
 * of optionsContainer and lowers optionCount by one.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;

class FabuToupiaoRemoveOptionListener implements View.OnClickListener {

    final FabuToupiaoActivity activity;
    final RelativeLayout layout;
    final View view;


    FabuToupiaoRemoveOptionListener(FabuToupiaoActivity activity, RelativeLayout layout, View view) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.optionsContainer.removeView(layout);
        activity.optionsContainer.removeView(view);
        activity.optionCount--;
        // Below 15 options the add-option control is shown again; for example, going from 15
        // options to 14 makes it visible.
        if(activity.optionCount<15){
            activity.addOptions.setVisibility(View.VISIBLE);
        }
    }
}
