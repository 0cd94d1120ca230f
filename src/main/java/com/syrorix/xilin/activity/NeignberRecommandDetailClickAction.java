package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NeignberRecommandDetailClickAction extends DebouncingOnClickListener {
    final NeignberRecommandDetailActivity_ViewBinding binding;
    final NeignberRecommandDetailActivity activity;

    NeignberRecommandDetailClickAction(NeignberRecommandDetailActivity_ViewBinding binding, NeignberRecommandDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
