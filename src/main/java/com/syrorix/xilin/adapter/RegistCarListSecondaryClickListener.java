/*
 * Reports a click to the registration adapter's addCarListener using the constant 2,
 * distinguishing it from the primary button's 1.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistCarListSecondaryClickListener implements View.OnClickListener {
    final RegistCarListAdapter adapter;

    RegistCarListSecondaryClickListener(RegistCarListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.addCarListener!=null){
            adapter.addCarListener.onItemClick(view,2);
        }
    }
}
