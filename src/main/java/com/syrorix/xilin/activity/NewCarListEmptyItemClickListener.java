package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

<<<<<<< HEAD:src/main/java/com/syrorix/xilin/activity/EmptyItemClickListener2.java
class EmptyItemClickListener2 implements ItemClickListener {
    final NewCarListRefreshListener holder;
    EmptyItemClickListener2(NewCarListRefreshListener holder) {
=======
class NewCarListEmptyItemClickListener implements ItemClickListener {
    final CarListRefreshListener2 holder;
    NewCarListEmptyItemClickListener(CarListRefreshListener2 holder) {
>>>>>>> wt-r2:src/main/java/com/syrorix/xilin/activity/NewCarListEmptyItemClickListener.java
        this.holder = holder;
    }

    /**
     * Does nothing, so item taps in this list have no effect.
     */
    @Override
    public void onItemClick(View view, int position) {
    }
}
