/*
 * Forwards debounced taps on views bound by AboutXilinActivity_ViewBinding to
 * AboutXilinActivity.onClick, passing the tapped view along; the ButterKnife base class filters
 * rapid repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutXilinClickListener2 extends DebouncingOnClickListener {
    final AboutXilinActivity_ViewBinding binding;
    final AboutXilinActivity activity;

    AboutXilinClickListener2(AboutXilinActivity_ViewBinding aboutXilinActivity_ViewBinding, AboutXilinActivity aboutXilinActivity) {
        this.binding = aboutXilinActivity_ViewBinding;
        this.activity = aboutXilinActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
