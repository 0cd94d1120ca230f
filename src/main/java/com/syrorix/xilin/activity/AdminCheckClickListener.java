/*
 * Butter Knife debounced click handler: clicks that pass DebouncingOnClickListener reach doClick,
 * which hands the clicked view to the AdminCheckActivity's onClick(view) to dispatch.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminCheckClickListener extends DebouncingOnClickListener
{
    final AdminCheckActivity_ViewBinding binding;
    final AdminCheckActivity target;

    AdminCheckClickListener(AdminCheckActivity_ViewBinding admincheckactivity_viewbinding, AdminCheckActivity admincheckactivity)
    {
        binding = admincheckactivity_viewbinding;
        target = admincheckactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
