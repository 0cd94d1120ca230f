package com.syrorix.xilin.customview;

import android.app.Dialog;
import android.content.Context;

public class BottomMenu extends Dialog {
    /**
     * Only subclasses can construct this, each on its own context.
     */
    protected BottomMenu(Context context) {
        super(context);
    }
}
