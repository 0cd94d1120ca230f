/*
 * Butter Knife click adapter for QiuzhuDetailActivity. DebouncingOnClickListener drops rapid
 * repeat taps, and each accepted click passes its view to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiuzhuDetailClickListener3 extends DebouncingOnClickListener {
    final QiuzhuDetailActivity_ViewBinding binding;
    final QiuzhuDetailActivity activity;

    QiuzhuDetailClickListener3(QiuzhuDetailActivity_ViewBinding binding, QiuzhuDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
