package com.syrorix.xilin.activity;

import android.view.View;

/**
 * ButterKnife click action. It passes the clicked view unchanged to YeweihuiKaiqiActivity.onClick.
 */
class YeweihuiKaiqiClickAction extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiKaiqiActivity_ViewBinding binding;
    final YeweihuiKaiqiActivity target;

    YeweihuiKaiqiClickAction(YeweihuiKaiqiActivity_ViewBinding yeweihuikaiqiactivity_viewbinding, YeweihuiKaiqiActivity yeweihuikaiqiactivity)
    {
        super();
        binding = yeweihuikaiqiactivity_viewbinding;
        target = yeweihuikaiqiactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
