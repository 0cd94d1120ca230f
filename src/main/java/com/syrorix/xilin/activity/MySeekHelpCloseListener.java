/*
 * Closes the screen: each click finishes the MySeekHelpActivity that was given at construction.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MySeekHelpCloseListener implements View.OnClickListener {
    final MySeekHelpActivity activity;
    MySeekHelpCloseListener(final MySeekHelpActivity MySeekHelpActivity){
            activity=MySeekHelpActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
