/*
 * Passes clicks that ButterKnife's debouncing base class lets through to the target fragment's
 * onMyClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnMyClickListener extends DebouncingOnClickListener{
   final woFrg_ViewBinding all;
   final woFrg target;
    OnMyClickListener(woFrg_ViewBinding v,woFrg t){
       all=v;target=t;
    }
    @Override
    public void doClick(View v) {
        target.onMyClick(v);
    }
}
