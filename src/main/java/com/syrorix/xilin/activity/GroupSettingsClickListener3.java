/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs. doClick
 * then passes the clicked view on to GroupSettingsActivity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupSettingsClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final GroupSettingsActivity_ViewBinding binding;
    final GroupSettingsActivity target;

    GroupSettingsClickListener3(final GroupSettingsActivity_ViewBinding binding, final GroupSettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
