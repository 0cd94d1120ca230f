package com.syrorix.xilin.activity;

import android.view.View;

/**
 * ButterKnife click action. It passes the clicked view unchanged to
 * YeweihuiTousujianyiDetailActivity.onClick, so that method must handle every view bound to it.
 */
class YeweihuiTousujianyiClickAction extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiTousujianyiDetailActivity_ViewBinding binding;
    final YeweihuiTousujianyiDetailActivity target;

    YeweihuiTousujianyiClickAction(YeweihuiTousujianyiDetailActivity_ViewBinding yeweihuitousujianyidetailactivity_viewbinding, YeweihuiTousujianyiDetailActivity yeweihuitousujianyidetailactivity)
    {
        super();
        binding = yeweihuitousujianyidetailactivity_viewbinding;
        target = yeweihuitousujianyidetailactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
