/* Stand-in for LoadingLayout (weavey), which no registry here serves: a FrameLayout around a screen's content. */
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only a FrameLayout, with none of the loading, empty or error states of weavey's LoadingLayout.
 */
public class LoadingLayout extends FrameLayout {
    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
