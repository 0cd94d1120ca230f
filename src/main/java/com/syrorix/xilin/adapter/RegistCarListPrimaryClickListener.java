/*
 * Reports a click to the registration adapter's addCarListener using the constant 1 in place of a
 * position, so the listener can tell this button apart.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistCarListPrimaryClickListener implements View.OnClickListener {
    final RegistCarListAdapter adapter;

    RegistCarListPrimaryClickListener(RegistCarListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.addCarListener!=null){
            adapter.addCarListener.onItemClick(view,1);
        }
    }
}
