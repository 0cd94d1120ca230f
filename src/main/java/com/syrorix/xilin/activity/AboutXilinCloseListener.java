/*
 * Closes the about screen: each click finishes the AboutXilinActivity given at construction, and
 * nothing else is read or kept.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AboutXilinCloseListener implements View.OnClickListener {
    final AboutXilinActivity activity;
    AboutXilinCloseListener(final AboutXilinActivity AboutXilinActivity){
            activity=AboutXilinActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
