/*
 * Passes debounced clicks from the suggestion publishing screen to the activity's onViewClicked.
 * ButterKnife's debouncing base suppresses repeated taps that arrive in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishSuggestionsClickListener2 extends DebouncingOnClickListener {
    final PublishSuggestionsActivity_ViewBinding binding;
    final PublishSuggestionsActivity activity;

    PublishSuggestionsClickListener2(PublishSuggestionsActivity_ViewBinding viewBinding, PublishSuggestionsActivity publishSuggestionsActivity) {
        this.binding = viewBinding;
        this.activity = publishSuggestionsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
