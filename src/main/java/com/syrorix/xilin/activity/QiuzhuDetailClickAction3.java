package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to the activity's single onClick method.
 */
class QiuzhuDetailClickAction3 extends b_2 {
    final QiuzhuDetailActivity_ViewBinding QiuzhuDetailActivity_ViewBinding;
    final QiuzhuDetailActivity qiuzhuDetailActivity;

    QiuzhuDetailClickAction3(QiuzhuDetailActivity_ViewBinding binding, QiuzhuDetailActivity activity) {

        QiuzhuDetailActivity_ViewBinding = binding;
        qiuzhuDetailActivity = activity;


    }

    @Override
    public void a(View view) {
        qiuzhuDetailActivity.onClick(view);
    }
}
