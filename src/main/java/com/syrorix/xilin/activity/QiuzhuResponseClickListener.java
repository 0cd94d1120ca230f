/*
 * Butter Knife debounced click listener for QiuzhuResponseActivity; accepted clicks are passed
 * unchanged to the activity's onClick, which has to tell the views apart.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuResponseClickListener extends butterknife.internal.DebouncingOnClickListener {
    final QiuzhuResponseActivity_ViewBinding binding;
    final QiuzhuResponseActivity activity;

    QiuzhuResponseClickListener(QiuzhuResponseActivity_ViewBinding qiuzhuResponseActivity_ViewBinding, QiuzhuResponseActivity qiuzhuResponseActivity) {
        super();
        this.binding = qiuzhuResponseActivity_ViewBinding;
        this.activity = qiuzhuResponseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
