/*
 * A Butter Knife debounced click handler that passes each accepted click on the help-request
 * detail screen, with its view, to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuDetailClickAction2 extends butterknife.internal.DebouncingOnClickListener {
    final QiuzhuDetailActivity_ViewBinding binding;
    final QiuzhuDetailActivity activity;

    QiuzhuDetailClickAction2(QiuzhuDetailActivity_ViewBinding binding, QiuzhuDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
