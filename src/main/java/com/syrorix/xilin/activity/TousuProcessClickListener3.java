/*
 * Debounced ButterKnife binding that sends each click to TousuProcessNewActivity.onViewClicked,
 * passing the clicked view along; the debouncing base class drops rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuProcessClickListener3 extends butterknife.internal.DebouncingOnClickListener {

    final TousuProcessNewActivity_ViewBinding binding;

    final TousuProcessNewActivity activity;

    TousuProcessClickListener3(TousuProcessNewActivity_ViewBinding binding,TousuProcessNewActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
