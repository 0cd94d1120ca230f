/*
 * Stand-in for TwinklingRefreshLayout's LoadingView footer (com.lcodecorex:tkrefreshlayout): a
 * progress indicator shown while more rows load.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }
}
