/*
 * Debounced click listener for views bound by YeweihuiMemberListActivity_ViewBinding; each
 * accepted click is passed with its tapped view to YeweihuiMemberListActivity.onClick, after the
 * ButterKnife base class filters rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiMemberListClickListener extends DebouncingOnClickListener {
    final YeweihuiMemberListActivity_ViewBinding binding;
    final YeweihuiMemberListActivity activity;

    YeweihuiMemberListClickListener(YeweihuiMemberListActivity_ViewBinding yeweihuiMemberListActivity_ViewBinding, YeweihuiMemberListActivity yeweihuiMemberListActivity) {
        this.binding = yeweihuiMemberListActivity_ViewBinding;
        this.activity = yeweihuiMemberListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
