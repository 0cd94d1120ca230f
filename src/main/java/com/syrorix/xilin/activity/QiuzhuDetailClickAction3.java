/*
 * Forwards view clicks to QiuzhuDetailActivity.onClick through ButterKnife's
 * DebouncingOnClickListener. That class ignores further clicks until its re-enable post runs on
 * the main thread, so a quick double tap reaches the activity once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiuzhuDetailClickAction3 extends DebouncingOnClickListener {
    final QiuzhuDetailActivity_ViewBinding QiuzhuDetailActivity_ViewBinding;
    final QiuzhuDetailActivity qiuzhuDetailActivity;

    QiuzhuDetailClickAction3(QiuzhuDetailActivity_ViewBinding binding, QiuzhuDetailActivity activity) {

        QiuzhuDetailActivity_ViewBinding = binding;
        qiuzhuDetailActivity = activity;


    }

    @Override
    public void doClick(View view) {
        qiuzhuDetailActivity.onClick(view);
    }
}
