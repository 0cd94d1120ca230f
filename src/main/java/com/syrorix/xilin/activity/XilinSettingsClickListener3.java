/*
 * Passes debounced clicks from views bound by XilinSettingsActivity_ViewBinding on to the settings
 * activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class XilinSettingsClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final XilinSettingsActivity_ViewBinding binding;
    final XilinSettingsActivity activity;

    XilinSettingsClickListener3(XilinSettingsActivity_ViewBinding binding, XilinSettingsActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
