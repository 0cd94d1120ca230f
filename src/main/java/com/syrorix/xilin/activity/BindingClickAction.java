/*
 * Routes a ButterKnife debounced click to YeweihuiChengliLiuchengActivity.onClick and passes the
 * clicked view, so one activity method can tell its bound views apart.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BindingClickAction extends butterknife.internal.DebouncingOnClickListener
{

    final YeweihuiChengliLiuchengActivity_ViewBinding binding;
    final YeweihuiChengliLiuchengActivity target;

    BindingClickAction(YeweihuiChengliLiuchengActivity_ViewBinding binding, YeweihuiChengliLiuchengActivity target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
