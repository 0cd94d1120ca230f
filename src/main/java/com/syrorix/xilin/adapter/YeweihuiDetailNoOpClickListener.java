/*
 * A click listener whose tap does nothing: a view given it through setOnClickListener becomes
 * clickable, but no action follows.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiDetailNoOpClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;

    YeweihuiDetailNoOpClickListener(YeweihuiTousujianyiDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //nothing
    }
}
