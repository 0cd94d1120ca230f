/*
 * Click listener that closes the PublishSuggestionsActivity given at construction by calling
 * finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishSuggestionsCloseListener implements View.OnClickListener {
    final PublishSuggestionsActivity activity;
    PublishSuggestionsCloseListener(PublishSuggestionsActivity pActivity) {
        activity = pActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
